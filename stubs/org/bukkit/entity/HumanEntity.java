// Stands in for Bukkit's HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public class HumanEntity {
    final Inventory inventory = new Inventory(36);

    public Inventory getInventory() { return inventory; }
}
