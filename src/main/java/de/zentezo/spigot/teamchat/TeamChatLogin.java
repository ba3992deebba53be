/*
 * Executes /teamchat on|off for players with Team.Login. It adds the player to or removes them
 * from a static list that TeamChat checks before relaying "@t" messages.
 */
package de.zentezo.spigot.teamchat;

import de.zentezo.spigot.Start;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChatLogin implements CommandExecutor {

	/**
	 * Shared, unsynchronized list read by TeamChat. Start clears entries when a player quits, so
	 * it holds only players who are online.
	 */
	public static ArrayList<Player> teamchat = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("Team.Login")) {
				// Checked first so that reading args[0] below cannot fail. Any argument other than
				// on or off gets no reply.
				if (args.length == 0) {
					p.sendMessage(Start.prefixteam + "§7Use: §b/teamchat on/off");
				} else if (args[0].equalsIgnoreCase("on")) {
					// The contains check keeps each player in the list at most once, so a single
					// remove at /teamchat off is enough.
					if(!teamchat.contains(p)) {
						teamchat.add(p);
					}
					p.sendMessage(Start.prefixteam + "§aYou are successfully logging in");
				} else if (args[0].equalsIgnoreCase("off")) {
					teamchat.remove(p);
					p.sendMessage(Start.prefixteam + "§aYou are successfully logging out");
			} 
		} else {
			p.sendMessage(Start.nopermteam);
		}
}
		return true;
	}

}
