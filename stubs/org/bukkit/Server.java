// Stand-in for a Minecraft server with Bukkit's API: enables the plug-in that plugin.yml names and
// plays the lines typed on standard input ("join NAME [PERMISSION ...]", "NAME: TEXT",
// "quit NAME"), see README.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ");
			int colon = line.indexOf(": ");
			Player player = colon < 0 ? null : Bukkit.getPlayer(line.substring(0, colon));
			String text = line.substring(colon + 2);
			if (words.length > 1 && words[0].equals("join")) {
				server.players.add(new Player(words[1], List.of(words).subList(2, words.length)));
			} else if (words.length > 1 && words[0].equals("quit")) {
				Player gone = Bukkit.getPlayer(words[1]);
				server.pluginManager.callEvent(new PlayerQuitEvent(gone));
				server.players.remove(gone);
			} else if (player != null && text.startsWith("/")) {
				String[] command = text.substring(1).split(" ");
				Command c = plugin.getCommand(command[0]);
				if (c == null) {
					player.sendMessage("Unknown command.");
				} else {
					c.execute(player, command[0], Arrays.copyOfRange(command, 1, command.length));
				}
			} else if (player != null) {
				PlayerChatEvent event = new PlayerChatEvent(player, text);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					for (Player p : server.players) {
						// Bukkit sends chat to the event's recipients in its format; here every
						// online player gets the typed text.
						p.sendMessage("<" + player.getDisplayName() + "> " + text);
					}
				}
			}
		}
	}
}
