// Stands in for Bukkit's CraftingInventory.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;

public class CraftingInventory extends Inventory {
    final List<ShapedRecipe> recipes;

    public CraftingInventory(List<ShapedRecipe> recipes) {
        super(10);
        this.recipes = recipes;
    }

    public ShapedRecipe getRecipe() {
        for (ShapedRecipe recipe : recipes) {
            boolean fits = true;
            for (int i = 0; i < 9; i++) {
                // This matches only whole 3x3 shapes in place and ignores data values, unlike
                // Bukkit.
                Material wanted = recipe.ingredients.get(recipe.rows[i / 3].charAt(i % 3));
                fits &= getItem(i + 1) == null ? wanted == null : getItem(i + 1).getType() == wanted;
            }
            if (fits) {
                return recipe;
            }
        }
        return null;
    }
}
