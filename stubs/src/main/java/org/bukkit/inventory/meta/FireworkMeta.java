// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	private String effects = "";
	private int power;

	public void addEffect(FireworkEffect effect) {
		effects += ": " + effect;
	}

	/**
	 * Keeps any value; Bukkit rejects powers outside 0 to 127.
	 */
	public void setPower(int power) {
		this.power = power;
	}

	public String toString() {
		return "power " + power + effects;
	}
}
