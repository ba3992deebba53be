// Stand-in for Bukkit's API: an online player of the stand-in server, whose actions are printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String node) {
		// Only nodes given at join count; Bukkit also grants operators and plugin.yml defaults.
		return permissions.stream().anyMatch(node::equalsIgnoreCase);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
	}

	public void teleport(Player target) {
		Bukkit.getConsoleSender().sendMessage(name + " is teleported to " + target.name);
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player)) {
			Bukkit.getConsoleSender().sendMessage(name + " no longer sees " + player.name);
		}
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player)) {
			Bukkit.getConsoleSender().sendMessage(name + " sees " + player.name + " again");
		}
	}
}
