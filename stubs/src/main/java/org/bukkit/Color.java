// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit;

public enum Color {
	AQUA, LIME, BLUE, WHITE, RED, SILVER, OLIVE, TEAL, GRAY
}
