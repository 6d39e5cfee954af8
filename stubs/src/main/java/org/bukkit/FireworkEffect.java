// Stand-in for the Bukkit API: the builder is the effect, told by its calls in order.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, CREEPER
	}

	private String description = "";

	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	public FireworkEffect withColor(Color color) {
		return add(color);
	}

	public FireworkEffect withFade(Color fade) {
		return add("fade " + fade);
	}

	public FireworkEffect flicker(boolean flicker) {
		return flicker ? add("flicker") : this;
	}

	public FireworkEffect trail(boolean trail) {
		return trail ? add("trail") : this;
	}

	public FireworkEffect with(Type type) {
		return add(type);
	}

	private FireworkEffect add(Object part) {
		description += " " + part;
		return this;
	}

	/**
	 * Returns the same object, unlike Bukkit, whose build creates a separate effect.
	 */
	public FireworkEffect build() {
		return this;
	}

	public String toString() {
		return description.trim();
	}
}
