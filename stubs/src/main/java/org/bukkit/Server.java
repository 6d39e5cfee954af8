// Stand-in for the Minecraft server: it runs the part on the class path. Each line is a command
// of the console, or with '/' of one player whose permissions are the arguments.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Stream;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		run(new File("plugins"), new BufferedReader(new InputStreamReader(System.in)).lines(), System.out, args);
	}

	@SuppressWarnings("unchecked")
	public static void run(File plugins, Stream<String> lines, PrintStream console, String... permissions) throws Exception {
		System.setOut(console);
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.setDataFolder(new File(plugins, (String) description.get("name")));
		plugin.onEnable();
		Player player = new Player(permissions);
		lines.forEach(line -> {
			// Lines without '/' go to a sender that can only print, unlike Bukkit's CommandSender,
			// which also answers permission checks.
			CommandSender sender = line.trim().startsWith("/") ? player : console::println;
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			String label = words[0], name = label.toLowerCase();
			if (!commands.containsKey(name)) {
				sender.sendMessage("Unknown command: " + label);
			} else if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(commands.get(name).get("usage").replace("<command>", label));
			}
		});
		plugin.onDisable();
	}
}
