// Stand-in for the Bukkit API.
package org.bukkit;

public enum Color {
	AQUA, LIME, BLUE, WHITE, RED, SILVER, OLIVE, TEAL, GRAY
}
