// Stand-in for the game server that loads the plug-in; the real server is not rebuilt. Started in
// a server folder, it loads the main world "world", enables each jar in plugins/ from its
// plugin.yml, then runs console lines until "stop" or the end of input:
//   wm create w1       a command, run as the console (a leading / allowed)
//   op NAME            the player NAME becomes op
//   NAME: /wm tp w1    a command, run as the player NAME
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final Map<String, Player> players = new LinkedHashMap<>();

    /** The console has every permission. */
    private static final CommandSender console = new CommandSender()
    {
        @Override
        public boolean hasPermission(String permission)
        {
            return true;
        }

        @Override
        public void sendMessage(String message)
        {
            System.out.println(message);
        }
    };

    private StandInServer()
    {
    }

    public static void main(String[] args) throws Exception
    {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start();
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for(File jar : jars == null ? new File[0] : jars)
        {
            load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while((line = in.readLine()) != null && !line.trim().equals("stop"))
        {
            run(line);
        }
    }

    /** Loads the main world, which stays first among the worlds. */
    public static void start()
    {
        Bukkit.createWorld(new WorldCreator("world"));
    }

    /** Declares the commands of the loader's plugin.yml, then creates and enables its main class. */
    @SuppressWarnings("unchecked")
    public static void load(ClassLoader loader) throws Exception
    {
        Map<String, Object> description;
        try(InputStream in = loader.getResourceAsStream("plugin.yml"))
        {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for(Map.Entry<String, Map<String, Object>> entry : declared.entrySet())
        {
            PluginCommand command = new PluginCommand();
            commands.put(entry.getKey(), command);
            Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
            for(Object alias : aliases instanceof List ? (List<Object>) aliases : List.of())
            {
                commands.put(alias.toString(), command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name"));
    }

    /** Runs one console line. */
    public static void run(String line)
    {
        List<String> words = new ArrayList<>(Arrays.asList(line.trim().split("\\s+")));
        if(words.get(0).isEmpty())
        {
            return;
        }
        if(words.get(0).equals("op") && words.size() == 2)
        {
            player(words.get(1)).setOp(true);
            System.out.println(words.get(1) + " is op now");
            return;
        }
        CommandSender sender = console;
        if(words.get(0).endsWith(":") && words.size() > 1)
        {
            String name = words.remove(0);
            sender = player(name.substring(0, name.length() - 1));
        }
        String label = words.remove(0).replaceFirst("^/", "");
        PluginCommand command = commands.get(label);
        if(command == null)
        {
            sender.sendMessage("Unknown command: " + label);
            return;
        }
        command.execute(sender, label, words.toArray(new String[0]));
    }

    public static PluginCommand getCommand(String name)
    {
        return commands.get(name);
    }

    public static Collection<Player> players()
    {
        return players.values();
    }

    /** The player of that name, who joins at the main world's spawn, not op, when first named. */
    private static Player player(String name)
    {
        Player player = players.get(name);
        if(player == null)
        {
            player = new Player(name, Bukkit.getWorlds().get(0).getSpawnLocation());
            players.put(name, player);
            System.out.println(name + " joined in world " + player.getLocation().getWorld().getName());
        }
        return player;
    }
}
