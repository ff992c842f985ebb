// Stands in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    final Inventory inventory;
    final HumanEntity whoClicked;
    final int slot;
    final boolean shiftClick;
    boolean cancelled;

    public InventoryClickEvent(Inventory inventory, HumanEntity whoClicked, int slot, boolean shiftClick) {
        this.inventory = inventory;
        this.whoClicked = whoClicked;
        this.slot = slot;
        this.shiftClick = shiftClick;
    }

    public Inventory getInventory() { return inventory; }

    public HumanEntity getWhoClicked() { return whoClicked; }

    public InventoryType.SlotType getSlotType() {
        // Only slot 0 is RESULT and every other slot is CRAFTING here, unlike Bukkit, which takes
        // the type from the inventory view.
        return slot == 0 ? InventoryType.SlotType.RESULT : InventoryType.SlotType.CRAFTING;
    }

    public boolean isShiftClick() { return shiftClick; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    public ItemStack getCursor() { return whoClicked.cursor; }

    public void setCursor(ItemStack cursor) { whoClicked.cursor = cursor; }

    public void setCurrentItem(ItemStack item) { inventory.setItem(slot, item); }
}
