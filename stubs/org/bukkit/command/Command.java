// Stand-in for Bukkit's API: a command that plugin.yml names, with the executor set on it.
package org.bukkit.command;

public class Command {

	private final String name;
	/**
	 * Bukkit defaults to the plug-in.
	 */
	private CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Shows the usage when the executor returns false. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage("/" + name);
		}
	}
}
