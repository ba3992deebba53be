// Stand-in for Bukkit's API: the plug-in's main class, described by plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements CommandExecutor {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final Map<String, Command> commands = new HashMap<>();

	public abstract void onEnable();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		// Exact name only; Bukkit's getCommand lowercases the name first.
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}
}
