/*
 * Bukkit plugin that answers the teamspeak, skype and youtube commands with color-coded text read
 * from its config, and lets the social command reload that config.
 */
package me.tobi.social;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class social extends JavaPlugin  {
	
	public void onEnable() {
		// Runs before any command can read the config, so the message keys exist once the plugin
		// is enabled.
		loadConfig();
		System.out.println("[Social] Plugin erfolgreich aktiviert!");
	}
	
	public void onDisable() {
		System.out.println("[Social] Plugin erfolgreich deaktiviert!");
	}
	
	
	/**
	 * Returning false for an unmatched command or argument count makes Bukkit show the command's
	 * usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		//Teamspeak
		
		if (cmd.getName().equalsIgnoreCase("teamspeak") && args.length == 0) {
			String msg = getConfig().getString("Config.ip");
			
			// Config text uses & for colors, so "&aHello" is sent as green "Hello".
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		
		//Skype
		if (cmd.getName().equalsIgnoreCase("skype") && args.length == 0) {
			String msg = getConfig().getString("Config.skype");
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		
		//Youtube
		
		if (cmd.getName().equalsIgnoreCase("youtube") && args.length == 0) {
			String msg = getConfig().getString("Config.youtube");
			
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}
		
		//Info
		
		if (cmd.getName().equalsIgnoreCase("social")) {
			if (args.length == 0) {
				sender.sendMessage("§9Schreibe /help social");
				return true;
			}
			
			//Reload
			
			if (args[0].equalsIgnoreCase("reload") && args.length == 1) {
				// Rereads the config file from disk, so later commands show edits without a
				// restart.
				reloadConfig();
				sender.sendMessage("§aConfig erfolgreich reloadet!");
				return true;
			}
		}
		return false;
	}
	
	public void loadConfig() {
		// Copies default values into the live config and then saves it, writing any missing keys
		// to the file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		
	}
}
