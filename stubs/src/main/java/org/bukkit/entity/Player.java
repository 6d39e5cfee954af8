// Stand-in for the Bukkit API: the player's chat messages are printed as plain lines.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> permissions;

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
		return new World();
	}

	public Location getLocation() {
		return new Location();
	}
}
