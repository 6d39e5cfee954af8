// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	private FireworkMeta meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
		// Prints the new meta; Bukkit does not.
		System.out.println("* rocket " + meta);
	}
}
