// Stand-in for the server API's Player. A player has a permission only when op, and a move is
// printed on the server's console.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private Location location;
    private boolean op;

    public Player(String name, Location location)
    {
        this.name = name;
        this.location = location;
    }

    public String getName()
    {
        return name;
    }

    public Location getLocation()
    {
        return location;
    }

    public void setOp(boolean op)
    {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission)
    {
        return op;
    }

    /** Prints each line of the message, marked with the player's name. */
    @Override
    public void sendMessage(String message)
    {
        for(String line : message.split("\n"))
        {
            System.out.println("[" + name + "] " + line);
        }
    }

    public void teleport(Location location)
    {
        this.location = location;
        System.out.println(name + " moved to world " + location.getWorld().getName());
    }
}
