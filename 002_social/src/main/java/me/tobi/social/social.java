/*
 * A Bukkit plugin that answers five player-only commands (teamspeak, skype, youtube, social,
 * twitter) with chat text, a sound and a firework at the player. onEnable runs loadConfig first,
 * so the later getConfig reads in onCommand see the file with its defaults in place. onCommand
 * matches the command name case-insensitively, and each branch acts only when no arguments are
 * given. A player without the branch's permission gets the Config.noperm text and a VILLAGER_NO
 * sound instead. The social command re-reads the config file, so edited messages apply without a
 * restart.
 */
package me.tobi.social;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class social extends JavaPlugin {
	
	/**
	 * Loading the config here, before any command can arrive, makes sure config.yml exists on disk
	 * with its default keys.
	 */
	public void onEnable() {
		loadConfig();
		System.out.println("[Social] Plugin erfolgreich aktiviert!");
	}
	
	public void onDisable() {
		System.out.println("[Social] Plugin erfolgreich deaktiviert!");
	}
	
     public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
    	 // Console and command-block senders are refused here and true is returned, so Bukkit
    	 // shows them no usage text.
    	 if (!(sender instanceof Player)) {
    		 sender.sendMessage("§cNur Spieler können das!");
    		 return true;
    	 }
    	 Player p = (Player)sender;
    	 if (cmd.getName().equalsIgnoreCase("teamspeak")) {
    		 // With one or more arguments this block is skipped, the later name checks fail, and
    		 // the method ends at return false.
    		 if(args.length == 0)
    		 {
    			 // The sound, firework and message run only on this path. The else branch gives
    			 // the shared no-permission response.
    			 if (p.hasPermission("social.teamspeak")) {
    				 //Sound
    					p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_YES, 4, 1);
    				 //Feuerwerk!
    					FireworkEffect effect = FireworkEffect.builder().withColor(Color.AQUA).flicker(true).
    							trail(true).withFade(Color.LIME).
    							with(Type.BALL).build();
    					// The firework is spawned at the player's feet and carries the single
    					// effect built above.
    					Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
    					// Changes to this meta take effect only once it is written back with
    					// setFireworkMeta.
    					FireworkMeta meta = firework.getFireworkMeta();
    					meta.addEffect(effect);
    					// Power 1 gives a short flight before the burst.
    					meta.setPower(1);
    					firework.setFireworkMeta(meta);
    				 //Kommand
    						String msg = getConfig().getString("Config.ts"); 
    						// translateAlternateColorCodes turns '&' codes into chat colours, so
    						// "&aJoin us" is shown in green.
    						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    			 } else {
    				 // The same noperm key is used for every command, so one config entry controls
    				 // all denial messages.
    				 String msg = getConfig().getString("Config.noperm"); 
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						//Sound
    					p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_NO, 4, 1);
    			 }
    			
    			 return true;
    		 }
    	 }
    	 // Same steps as teamspeak, with a different permission, sound, firework style and config
    	 // key.
    	 if (cmd.getName().equalsIgnoreCase("skype")) {
    		 if(args.length == 0)
    		 {
    			 if (p.hasPermission("social.skype")) {
    				 //Sound
    					p.getWorld().playSound(p.getLocation(), Sound.COW_IDLE, 4, 1);
    				 //Feuerwerk!
    					FireworkEffect effect = FireworkEffect.builder().withColor(Color.BLUE).flicker(true).
    							trail(true).withFade(Color.WHITE).
    							with(Type.CREEPER).build();
    					Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
    					FireworkMeta meta = firework.getFireworkMeta();
    					meta.addEffect(effect);
    					meta.setPower(1);
    					firework.setFireworkMeta(meta);
    				 //Kommand
    						String msg = getConfig().getString("Config.skype"); 
    						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    			 } else {
    				 String msg = getConfig().getString("Config.noperm"); 
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						//Sound
    					p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_NO, 4, 1);
    			 }
    			 return true;
    		   }
    		 }
    	 // Here the message is sent before the sound and firework, but the player sees all three
    	 // in the same tick.
    	 if (cmd.getName().equalsIgnoreCase("youtube")) {
    		 if(args.length == 0)
    		 {
    			 if (p.hasPermission("social.youtube")) {
    						//Kommand
    						String msg = getConfig().getString("Config.youtube"); 
    						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    					//Sound
    					p.getWorld().playSound(p.getLocation(), Sound.CAT_MEOW, 4, 1);
    					FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).
								trail(true).withFade(Color.SILVER).
								with(Type.BALL_LARGE).build();
						Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
						FireworkMeta meta = firework.getFireworkMeta();
						meta.addEffect(effect);
						meta.setPower(1);
						firework.setFireworkMeta(meta);
    			 } else {
    				 String msg = getConfig().getString("Config.noperm"); 
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						//Sound
    					p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_NO, 4, 1);
    			 }
    			 return true;
    		 }
    	 }
    	 // The social command reloads the config and needs the social.reload permission.
    	 if (cmd.getName().equalsIgnoreCase("social")) {
    		 if(args.length == 0)
    		 {
    			 if (p.hasPermission("social.reload")) {
    					 // This confirmation is sent before reloadConfig runs, so it appears even
    					 // though the reload happens afterwards.
    					 p.sendMessage("§aConfig erfolgreich reloadet!");
    					 // reloadConfig re-reads config.yml from disk. Edits to the ts, skype,
    					 // youtube, twitter or noperm texts then show up on the next command.
    					 reloadConfig();
    						//Sound
    					 p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_YES, 4, 1);
    				 //Feuerwerk!
    					FireworkEffect effect = FireworkEffect.builder().withColor(Color.OLIVE).flicker(true).
    							trail(true).withFade(Color.TEAL).
    							with(Type.STAR).build();
    					Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
    					FireworkMeta meta = firework.getFireworkMeta();
    					meta.addEffect(effect);
    					meta.setPower(1);
    					firework.setFireworkMeta(meta);
    			 } else {
    				 String msg = getConfig().getString("Config.noperm"); 
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						//Sound
    					p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_NO, 4, 1);
    			 }
    			 return true;
    		 }
    	 }
    	 // Twitter follows the youtube order: message first, then the VILLAGER_YES sound and a
    	 // STAR firework.
    	 if (cmd.getName().equalsIgnoreCase("twitter")) {
    		 if(args.length == 0)
    		 {
    			 if (p.hasPermission("social.twitter")) {
    						//Kommand
    						String msg = getConfig().getString("Config.twitter"); 
    						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    					//Sound
    						p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_YES, 4, 1);
    						//Feuerwerk!
        					FireworkEffect effect = FireworkEffect.builder().withColor(Color.BLUE).flicker(true).
        							trail(true).withFade(Color.GRAY).
        							with(Type.STAR).build();
        					Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
        					FireworkMeta meta = firework.getFireworkMeta();
        					meta.addEffect(effect);
        					meta.setPower(1);
        					firework.setFireworkMeta(meta);
    			 } else {
    				 String msg = getConfig().getString("Config.noperm"); 
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
						//Sound
    					p.getWorld().playSound(p.getLocation(), Sound.VILLAGER_NO, 4, 1);
    			 }
    			 return true;
    		 }
    	 }
		// Unknown names and calls with arguments return false, and Bukkit then prints the
		// command's usage text from plugin.yml.
		return false;
    		 
     }	
    	 
   
   
	/**
	 * copyDefaults(true) fills in any keys missing from the loaded config using the plugin's
	 * bundled defaults. saveConfig then writes them to config.yml, so server owners see every key
	 * to edit.
	 */
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	
}
