// Stand-in for the Bukkit API of the Minecraft server.
// The player's chat messages are printed as plain lines.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> permissions;
	private final World world = new World();
	private final Location location = new Location();

	public Player(String... permissions) {
		this.permissions = List.of(permissions);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
