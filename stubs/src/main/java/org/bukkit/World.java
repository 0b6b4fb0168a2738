// Stand-in for the server API's World: a loaded world, named after its folder.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

import standin.StandInServer;

public class World {

    private final String name;
    private final Location spawn = new Location(this);

    World(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /** A new list of the players in this world, so callers may move them while looping. */
    public List<Player> getPlayers()
    {
        List<Player> players = new ArrayList<>();
        for(Player player : StandInServer.players())
        {
            if(player.getLocation().getWorld() == this)
            {
                players.add(player);
            }
        }
        return players;
    }

    public Location getSpawnLocation()
    {
        return spawn;
    }
}
