// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	// The given character before a colour or format code becomes '§'.
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
