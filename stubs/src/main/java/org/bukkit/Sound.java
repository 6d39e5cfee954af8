// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound {
	VILLAGER_YES, VILLAGER_NO, COW_IDLE, CAT_MEOW
}
