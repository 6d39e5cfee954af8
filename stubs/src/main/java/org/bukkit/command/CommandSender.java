// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
