/*
 * Enables the plugin by preparing config.yml, registering the crafting listener and adding two
 * shaped recipes, one yielding a map and one a written book. The three-row shape of each recipe is
 * read from config keys. In each shape, P, I, L, B and C stand for paper, ink sack, leather, book
 * and compass, and X stands for the item being copied. ZentanorListener then intercepts crafts of
 * these recipes and hands back a copy of the X item.
 */
package Zentanor;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Zentanor_2 extends JavaPlugin {

    final String NAME = "Zentanor";
    public ZentanorListener listener;
    Logger logger;
    /**
     * Set in onEnable and null until the plugin is enabled.
     */
    public static Server server;

    public void onEnable() {

        logger = Logger.getLogger("Minecraft");
        server = getServer();

        // config stuff
        FileConfiguration configuration = YamlConfiguration.loadConfiguration(
                new File(getDataFolder(),
                        "config.yml"));
        // A missing configversion reads as 0, so a file that lacks it or has a value below 1 is
        // overwritten with the bundled config.yml and reloaded; otherwise the file is kept and
        // default copying is switched on.
        if (1 > configuration.getInt("configversion", 0)) {
            saveResource("config.yml", true);
            reloadConfig();
        }
        else {
            getConfig().options().copyDefaults(true);
        }

        listener = new ZentanorListener(this);
        server.getPluginManager().registerEvents(listener, this);

        // map
        String mapRecipeLine1 = getConfig().getString("mapShape1");
        String mapRecipeLine2 = getConfig().getString("mapShape2");
        String mapRecipeLine3 = getConfig().getString("mapShape3");
        // Joined only to test which letters occur; e.g. rows "PPP", "PXP", "PPP" give "PPPPXPPPP",
        // so only P is bound besides X.
        String shape = (mapRecipeLine1 + mapRecipeLine2 + mapRecipeLine3);
        ItemStack maps = new ItemStack(Material.MAP, 1);
        ShapedRecipe maprecipe = new ShapedRecipe(maps);
        maprecipe.shape(mapRecipeLine1, mapRecipeLine2, mapRecipeLine3);
        // Each letter is bound only when the shape uses it, since ShapedRecipe rejects ingredients
        // for symbols the shape lacks.
        if (shape.contains("P")) {
            maprecipe.setIngredient('P', Material.PAPER);
        }
        if (shape.contains("I")) {
            maprecipe.setIngredient('I', Material.INK_SACK);
        }
        if (shape.contains("L")) {
            maprecipe.setIngredient('L', Material.LEATHER);
        }
        if (shape.contains("B")) {
            maprecipe.setIngredient('B', Material.BOOK);
        }
        if (shape.contains("C")) {
            maprecipe.setIngredient('C', Material.COMPASS);
        }
        // X is bound unconditionally, so every configured map shape needs an X; the raw data value
        // -1 is passed as given.
        maprecipe.setIngredient('X', Material.MAP, -1);
        server.addRecipe(maprecipe);

        // book
        String bookRecipeLine1 = getConfig().getString("bookShape1");
        String bookRecipeLine2 = getConfig().getString("bookShape2");
        String bookRecipeLine3 = getConfig().getString("bookShape3");
        // Reuses the same variable for the book rows, and the same letter mapping applies.
        shape = (bookRecipeLine1 + bookRecipeLine2 + bookRecipeLine3);
        ItemStack books = new ItemStack(Material.WRITTEN_BOOK, 1);
        ShapedRecipe bookrecipe = new ShapedRecipe(books);
        bookrecipe.shape(bookRecipeLine1, bookRecipeLine2, bookRecipeLine3);
        if (shape.contains("P")) {
            bookrecipe.setIngredient('P', Material.PAPER);
        }
        if (shape.contains("I")) {
            bookrecipe.setIngredient('I', Material.INK_SACK);
        }
        if (shape.contains("L")) {
            bookrecipe.setIngredient('L', Material.LEATHER);
        }
        if (shape.contains("B")) {
            bookrecipe.setIngredient('B', Material.BOOK);
        }
        if (shape.contains("C")) {
            bookrecipe.setIngredient('C', Material.COMPASS);
        }
        // The book recipe's X slot holds a written book, which the listener gives to the player
        // while leaving a clone in the grid.
        bookrecipe.setIngredient('X', Material.WRITTEN_BOOK, -1);
        server.addRecipe(bookrecipe);

        logger.info(NAME + ": Plugin loading complete. Plugin enabled.");
    }
}
