// Stand-in for the Bukkit API: it prints each sound played and each rocket launched.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("* sound " + sound);
	}

	public <T> T spawn(Location location, Class<T> type) {
		System.out.println("* rocket launched");
		return type.cast(new Firework());
	}
}
