// Stand-in for Bukkit's API: only the members this plug-in calls.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {

	static Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return message -> System.out.println(message.replaceAll("§.", ""));
	}

	public static Player getPlayer(String name) {
		// Exact names only, ignoring case; Bukkit also matches name prefixes.
		return server.players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}
}
