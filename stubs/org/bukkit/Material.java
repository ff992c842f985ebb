// Stands in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, BOOK, COMPASS, INK_SACK, LEATHER, MAP, PAPER, WRITTEN_BOOK
}
