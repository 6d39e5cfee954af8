// Stand-in for the Bukkit API of the Minecraft server.
package org.bukkit;

public class Location {
}
