package de.zentezo.spigot.report;

import de.zentezo.spigot.Start;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportLogin implements CommandExecutor {
	
	/**
	 * Shared static list of players logged in to reports; /accept in Start reads it and entries
	 * are removed by /report off and on leaving.
	 */
	public static ArrayList<Player> report = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if(p.hasPermission("Team.Login")) {
				if (args.length == 0) {
					p.sendMessage(Start.prefixreport + "§7Use §b/report on/off");
				} else if (args[0].equalsIgnoreCase("on")) {
					// The check keeps each player in the list once, so a single remove on "off"
					// clears them.
					if(!report.contains(p)) {
						report.add(p);
					}
					p.sendMessage(Start.prefixreport + "§aYou are successfully logging in");
				} else if (args[0].equalsIgnoreCase("off")) {
					report.remove(p);
					p.sendMessage(Start.prefixreport + "§aYou are successfully logging out");
			} 
		} else {
			p.sendMessage(Start.nopermreport);
		}
}
		return true;	
		}

}
