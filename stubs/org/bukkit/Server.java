// Stands in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final List<Listener> listeners = new ArrayList<>();
    final List<ShapedRecipe> recipes = new ArrayList<>();
    public final HumanEntity player = new HumanEntity();

    /**
     * Returns the server itself as its plugin manager, unlike Bukkit, where getPluginManager gives
     * a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    public void enable(File plugins) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.init(this, new File(plugins, description.get("name")));
        plugin.onEnable();
    }

    public InventoryClickEvent click(boolean shift, String... grid) throws Exception {
        CraftingInventory table = new CraftingInventory(recipes);
        for (int i = 0; i < 9; i++) {
            String[] item = (grid[i] + ":1").split(":");
            if (!item[0].equals("-")) {
                table.setItem(i + 1, new ItemStack(Material.valueOf(item[0]), Integer.parseInt(item[1])));
            }
        }
        ShapedRecipe recipe = table.getRecipe();
        table.setItem(0, recipe == null ? null : recipe.getResult().clone());
        InventoryClickEvent event = new InventoryClickEvent(table, player, 0, shift);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Every @EventHandler method of every listener gets this click event whatever
                    // its parameter type, unlike Bukkit, which dispatches by the declared event
                    // class.
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable(new File(args[0]));
        InventoryClickEvent event = server.click(args.length > 10, Arrays.copyOfRange(args, 1, 10));
        System.out.println("cancelled: " + event.isCancelled() + "\ncursor: " + event.getCursor() + "\ntable: "
                + event.getInventory() + "\nplayer: " + server.player.getInventory());
    }
}
