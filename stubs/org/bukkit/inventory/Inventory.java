// Stands in for Bukkit's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    final ItemStack[] items;

    public Inventory(int size) {
        items = new ItemStack[size];
    }

    public ItemStack getItem(int index) { return items[index]; }

    /**
     * Stores the given object itself, where CraftBukkit stores a copy.
     */
    public void setItem(int index, ItemStack item) { items[index] = item; }

    public void clear(int index) { items[index] = null; }

    public int firstEmpty() { return Arrays.asList(items).indexOf(null); }

    public String toString() { return Arrays.toString(items); }
}
