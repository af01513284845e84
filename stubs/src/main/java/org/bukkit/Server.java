// Stand-in for a Bukkit server: loads plugin.yml's plug-in, runs a player's lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, where Server is an interface, this class loads plugin.yml's main class, enables
 * it, then feeds each stdin line to it as a command, held item or interaction.
 */
public class Server {
	final PluginManager pluginManager = new PluginManager();
	final String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
	final JavaPlugin plugin;

	public Server() throws Exception {
		plugin = (JavaPlugin) Class.forName(setting("main")).newInstance();
		plugin.init(this, setting("name"));
		plugin.onEnable();
	}

	String setting(String key) {
		return yml.split("(^|\n)" + key + ": ")[1].split("\n")[0];
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void run(Player player, String line) throws Exception {
		if (line.startsWith("/")) {
			String[] words = line.substring(1).split(" ");
			if (!yml.contains("\n  " + words[0] + ":\n")) {
				player.sendMessage("Unknown command.");
			} else if (!plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage("/" + words[0]);
			}
		} else if (line.startsWith("hold ")) {
			player.setItemInHand(new ItemStack(Material.valueOf(line.substring(5))));
		} else {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(line)));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Player player = new Player(args[0], Arrays.asList(args).subList(1, args.length));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(player, in.nextLine());
		}
		server.plugin.onDisable();
	}
}
