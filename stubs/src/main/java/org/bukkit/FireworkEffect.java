// Stand-in for the Bukkit API.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, CREEPER
	}

	private final String description;

	private FireworkEffect(String description) {
		this.description = description;
	}

	public static Builder builder() {
		return new Builder();
	}

	public String toString() {
		return description;
	}

	public static class Builder {
		private Color color, fade;
		private boolean flicker, trail;
		private Type type = Type.BALL;

		public Builder withColor(Color color) {
			this.color = color;
			return this;
		}

		public Builder withFade(Color fade) {
			this.fade = fade;
			return this;
		}

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public FireworkEffect build() {
			return new FireworkEffect((flicker ? "flickering " : "") + (trail ? "trailing " : "") + color + " " + type + " fading to " + fade);
		}
	}
}
