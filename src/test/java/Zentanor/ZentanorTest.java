/*
 * Enables the plugin on a stub server over a temporary plugins folder, clicks the result slot of
 * crafting grids given as nine tokens, and checks the cancel flag, cursor, grid and player
 * inventory afterwards.
 */
package Zentanor;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZentanorTest {
    /**
     * Tokens fill grid slots 1 to 9 row by row, and a bare type means one item.
     */
    static final String[] MAP = "PAPER PAPER:3 PAPER PAPER MAP PAPER PAPER INK_SACK:2 PAPER".split(" ");
    static final String[] BOOK = "PAPER LEATHER PAPER PAPER WRITTEN_BOOK PAPER PAPER INK_SACK PAPER".split(" ");
    static final String[] OWN_MAP = "PAPER PAPER PAPER PAPER MAP PAPER PAPER COMPASS PAPER".split(" ");

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    Server server = new Server();

    String config() throws Exception {
        return new String(Files.readAllBytes(new File(plugins.getRoot(), "Zentanor/config.yml").toPath()));
    }

    /**
     * Writes the text as the config before enabling, and returns true only when the file still
     * holds exactly that text afterwards.
     */
    boolean kept(String config) throws Exception {
        Files.write(new File(plugins.newFolder("Zentanor"), "config.yml").toPath(), config.getBytes());
        server.enable(plugins.getRoot());
        return config().equals(config);
    }

    @Test
    public void firstStartWritesConfigAndCopiesMapsAndBooks() throws Exception {
        server.enable(plugins.getRoot());
        assertTrue(config().startsWith("configversion: 1"));
        InventoryClickEvent event = server.click(false, MAP);
        // Stacks of one are emptied, PAPER:3 drops to 2 and INK_SACK:2 to 1, while the MAP stays
        // in place and its copy goes to the cursor.
        assertEquals("true MAP:1 [AIR:1, null, PAPER:2, null, null, MAP:1, null, null, INK_SACK:1, null]",
                event.isCancelled() + " " + event.getCursor() + " " + event.getInventory());

        // Leaves only slot 0 free, so exactly one shift-click result fits.
        for (int i = 1; i < 36; i++) {
            server.player.getInventory().setItem(i, event.getCursor());
        }
        assertEquals("MAP:1 WRITTEN_BOOK:1",
                server.click(true, BOOK).getCursor() + " " + server.player.getInventory().getItem(0));
        // With no free slot left, nothing may be taken, so the LEATHER in grid slot 2 stays at 1.
        event = server.click(true, BOOK);
        assertEquals("MAP:1 LEATHER:1", event.getCursor() + " " + event.getInventory().getItem(2));
    }

    @Test
    public void configWithVersionIsKeptAndKeysItLacksTakeBundledValues() throws Exception {
        // The kept mapShape3 takes effect: the compass grid is handled and the ink grid is not.
        assertTrue(kept("configversion: 1\nmapShape3: PCP\n"));
        assertTrue(server.click(false, OWN_MAP).isCancelled());
        assertFalse(server.click(false, MAP).isCancelled());
    }

    @Test
    public void configWithoutVersionIsReplacedAndAGridThatFitsNoRecipeIsLeftAlone() throws Exception {
        // The bundled shape applies again, so the two grids swap outcomes.
        assertFalse(kept("mapShape3: PCP\n"));
        assertFalse(server.click(false, OWN_MAP).isCancelled());
        assertTrue(server.click(false, MAP).isCancelled());
    }
}
