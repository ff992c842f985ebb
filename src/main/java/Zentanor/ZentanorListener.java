/*
 * Turns crafting of a map or written book into a copy operation. When the result slot of a
 * crafting grid is clicked and the grid's recipe yields a MAP or WRITTEN_BOOK, the normal take is
 * cancelled. The first map or book found in the grid is handed to the player instead. The result
 * slot is emptied, every other occupied grid slot loses one item, and a clone of the handed-out
 * item goes back into its slot, so a copy stays in the grid.
 */
package Zentanor;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ZentanorListener implements Listener {

    /**
     * Plugin passed in by Zentanor_2 when it registers this listener.
     */
    public Zentanor_2 instance;

    public ZentanorListener(Zentanor_2 instance) {
        this.instance = instance;
    }

    @EventHandler
    public void onCraftItem(InventoryClickEvent event) {

        Inventory inv = event.getInventory();
        if (inv == null || !(inv instanceof CraftingInventory)) {
            return;
        }
        if (((CraftingInventory) inv).getRecipe() == null) {
            return;
        }

        // Only clicks on the result slot matter; events already cancelled by another listener are
        // left alone.
        if (event.getSlotType() != InventoryType.SlotType.RESULT || event.isCancelled()) {
            return;
        }

        ItemStack res = ((CraftingInventory) inv).getRecipe().getResult();
        if (res == null || (res.getType() != Material.MAP && res.getType() != Material.WRITTEN_BOOK)) {
            return;
        }

        ItemStack itemInUse = null;
        int itemInUseIndex = 0;
        // Scans indices 1 to 9 and keeps the first map or written book; its index is remembered so
        // the last loop restores that slot instead of consuming it.
        for (int i = 1; i < 10; i++) {
            if (inv.getItem(i) != null
                    && (inv.getItem(i).getType() == Material.MAP || inv.getItem(i).getType() == Material.WRITTEN_BOOK)) {
                itemInUse = inv.getItem(i);
                itemInUseIndex = i;
                break;
            }
        }

        // With no map or book in the grid, a shift-click with a compass in slot 5 is still
        // cancelled; otherwise the normal craft goes ahead.
        if (itemInUse == null) {
            if (inv.getItem(5).getType() == Material.COMPASS && event.isShiftClick()) {
                event.setCancelled(true);
            }
            return;
        }

        // Cancelled before a destination is chosen, so when neither the inventory nor the cursor
        // can take the item, the early return below leaves the grid untouched and the click does
        // nothing.
        event.setCancelled(true);

        int firstEmpty = event.getWhoClicked().getInventory().firstEmpty();
        // firstEmpty() gives -1 when the player's inventory is full, so the item then goes to the
        // cursor, if that is empty.
        if (event.isShiftClick() && firstEmpty != -1) {
            event.getWhoClicked().getInventory().setItem(firstEmpty, itemInUse);
        }
        else if (event.getCursor() == null || event.getCursor().getType() == Material.AIR) {
            event.setCursor(itemInUse);
        }
        else {
            return;
        }

        // Clears the result slot so the recipe output is not taken as well.
        event.setCurrentItem(new ItemStack(Material.AIR));

        // Uses up one of each other ingredient: a stack of 1 is cleared and larger stacks shrink
        // by one, e.g. 3 paper become 2.
        for (int i = 1; i < 10; i++) {
            if (i != itemInUseIndex) {
                ItemStack stack = inv.getItem(i);
                if (stack != null) {
                    if (stack.getAmount() == 1) {
                        inv.clear(i);
                    }
                    else {
                        stack.setAmount(stack.getAmount() - 1);
                        inv.setItem(i, stack);
                    }
                }
            }
            else {
                inv.setItem(i, itemInUse.clone()); // put a copy of the original item back in its slot
            }
        }

    }

}
