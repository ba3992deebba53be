/*
 * Executes /vanish on|off for players with Team.use by calling hidePlayer or showPlayer for each
 * player online at that moment. No vanish state is stored, so players who join afterwards are
 * unaffected, and off simply shows the sender to everyone online.
 */
package de.zentezo.spigot.vanish;

import de.zentezo.spigot.Start;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			// The permission node here is written "Team.use", while TeamChat checks "team.use".
			if (p.hasPermission("Team.use")) {
				// Checked first so args[0] is only read when an argument exists. Arguments other
				// than on or off get no reply.
				if (args.length == 0) {
					p.sendMessage(Start.prefixvanish + "§7Use §b/vanish on/off");
			} else if (args[0].equalsIgnoreCase("on")) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Hides the sender from this online player; showPlayer in the off branch
					// reverses it.
					all.hidePlayer(p);
					p.sendMessage(Start.prefixvanish + "§aactivated");
				}	
			} else if (args[0].equalsIgnoreCase("off")) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					all.showPlayer(p);
					p.sendMessage(Start.prefixvanish +"§cdeactivated");
				}
			}
		} else {
			p.sendMessage(Start.nopermvanish);
		}
}
		return true;
	}
}
