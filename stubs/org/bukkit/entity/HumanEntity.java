// Stands in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity {
    /**
     * Only 36 slots, with no armor slots as Bukkit has.
     */
    final Inventory inventory = new Inventory(36);
    public ItemStack cursor;

    public Inventory getInventory() { return inventory; }
}
