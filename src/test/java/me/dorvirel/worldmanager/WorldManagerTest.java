package me.dorvirel.worldmanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** Runs typed lines through the stand-in server, which loads the plug-in from its plugin.yml. */
class WorldManagerTest {

    private static final String HELP = "Dies ist eine übersicht über alle Befehle.";
    private static final String NO_RIGHTS = "Du benötigst mehr Rechte um diesen Befehl zu nutzen.";

    @BeforeAll
    static void startServer() throws Exception
    {
        // start() must come first so the main world is loaded before the plug-in is enabled and
        // before any player joins.
        StandInServer.start();
        StandInServer.load(WorldManagerTest.class.getClassLoader());
    }

    /** What the server printed while it ran the line. */
    private static String run(String line)
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both ends keep the umlauts and section signs intact when the
        // captured bytes are turned back into a String at the end.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            StandInServer.run(line);
        }
        finally
        {
            // Restored in finally so a failing command cannot leave later output captured.
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static List<String> playerNames(String worldname)
    {
        List<String> names = new ArrayList<>();
        // Throws if the world is not loaded, so callers pass only worlds they know are loaded.
        for(Player player : Bukkit.getWorld(worldname).getPlayers())
        {
            names.add(player.getName());
        }
        return names;
    }

    @Test
    void bothCommandsReachThePlugin()
    {
        assertTrue(run("/worldmanager").contains(HELP));
        // run strips a leading slash, so both lines look up a label; "wm" resolves only if it is
        // declared as a command or an alias.
        assertTrue(run("wm").contains(HELP));
    }

    @Test
    void helpAndUnknownSubcommandsGiveTheHelpText()
    {
        assertTrue(run("wm help").contains(HELP));
        assertTrue(run("wm fly").contains(HELP));
    }

    @Test
    void createMakesAndLoadsANewWorldOnly()
    {
        assertTrue(run("wm create created").contains("Die Welt created wurde erfolgreich erstellt."));
        assertTrue(new File("created").isDirectory());
        assertNotNull(Bukkit.getWorld("created"));
        // A second create with the same name must be refused.
        assertTrue(run("wm create created").contains("Es gibt bereits eine Welt mit diesem Namen."));
    }

    @Test
    void importLoadsAnExistingFolderOnly()
    {
        // mkdir returns false if the folder already exists, so this needs a fresh working
        // directory.
        assertTrue(new File("saved").mkdir());
        assertNull(Bukkit.getWorld("saved"));
        run("wm import saved");
        assertTrue(Bukkit.getWorlds().contains(Bukkit.getWorld("saved")));
        assertTrue(run("wm import missing").contains("Es gibt keinen Ordner mit diesem Namen."));
        assertNull(Bukkit.getWorld("missing"));
    }

    @Test
    void worldsListsTheLoadedWorldsInLoadOrder()
    {
        run("wm create listed");
        StringBuilder expected = new StringBuilder("§8[§eWorldManager§8] §7Dies sind alle geladenen Welten.\n");
        for(World world : Bukkit.getWorlds())
        {
            expected.append("§8- §7").append(world.getName()).append('\n');
        }
        String listed = run("wm worlds");
        assertEquals(expected.toString(), listed);
        // The entry right after the header line must be the main world, which start() loads first
        // and which is never unloaded.
        assertTrue(listed.startsWith("§8- §7world\n", listed.indexOf('\n') + 1));
        assertTrue(listed.endsWith("§8- §7listed\n"));
    }

    @Test
    void teleportMovesAPlayerToTheWorldsSpawn()
    {
        run("wm create trip");
        // Naming Tom here makes him join at the main world's spawn before he is made op.
        run("op Tom");
        assertTrue(run("Tom: /wm tp trip").contains("[Tom] §8[§eWorldManager§8] §7Du wurdest erfolgreich in die Welt trip teleportiert."));
        assertEquals(List.of("Tom"), playerNames("trip"));
        // The console is not a Player, so teleport is refused there.
        assertTrue(run("wm teleport trip").contains("Dieser Befehl kann nur von Spielern genutzt werden."));
        assertTrue(new File("unloaded").mkdir());
        // The folder exists but its world is not loaded, so the teleport fails and Tom stays in
        // trip.
        assertTrue(run("Tom: /wm tp unloaded").contains("Es gibt keine Welt mit diesem Namen."));
        assertEquals(List.of("Tom"), playerNames("trip"));
    }

    @Test
    void deleteSendsPlayersToTheMainWorldAndRemovesIt()
    {
        run("wm create doomed");
        // A subfolder makes delete remove a non-empty folder tree.
        assertTrue(new File("doomed/region").mkdir());
        run("op Dora");
        run("Dora: /wm tp doomed");
        // The stub's unloadWorld returns false while players are in the world, so Dora must be
        // moved out before the world can go.
        String deleted = run("wm delete doomed");
        assertTrue(deleted.contains("[Dora] §8[§eWorldManager§8] §7Du wurdest in die Welt world teleportierrt."));
        assertTrue(deleted.endsWith("§8[§eWorldManager§8] §7Die Welt doomed wurde erfolgreich gelöscht.\n"));
        assertNull(Bukkit.getWorld("doomed"));
        assertFalse(new File("doomed").exists());
        assertTrue(playerNames("world").contains("Dora"));
        assertTrue(run("wm delete world").contains("Diese Welt kannst du nicht löschen."));
        assertNotNull(Bukkit.getWorld("world"));
        assertTrue(run("wm delete nothing").contains("Diese Welt gibt es nicht."));
    }

    @Test
    void subcommandsWithoutAWorldNameGiveTheirUsage()
    {
        assertTrue(run("wm create").contains("§8Nutze: §7/worldmanager create <worldname>§c!"));
        assertTrue(run("wm import").contains("§8Nutze: §7/worldmanager import <worldname>§c!"));
        assertTrue(run("wm teleport").contains("§8Nutze: §7/worldmanager teleport <worldname>§c!"));
        assertTrue(run("wm tp").contains("§8Nutze: §7/worldmanager teleport <worldname>§c!"));
        assertTrue(run("wm delete").contains("§8Nutze: §7/worldmanager delete <worldname>§c!"));
    }

    @Test
    void aPlayerWhoIsNotOpIsRefused()
    {
        assertTrue(new File("guarded").mkdir());
        // Gus is never made op, so the stub's hasPermission returns false for every subcommand.
        for(String subcommand : List.of("create g", "import guarded", "tp world", "delete guarded", "worlds"))
        {
            assertTrue(run("Gus: /wm " + subcommand).contains("[Gus] §8[§eWorldManager§8] §7" + NO_RIGHTS), subcommand);
        }
        // Nothing may have been created or loaded by the refused lines.
        assertFalse(new File("g").exists());
        assertNull(Bukkit.getWorld("guarded"));
    }
}
