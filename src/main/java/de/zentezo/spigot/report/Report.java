/*
 * Handles a player's report of another player: it needs a name and a reason and checks that the
 * name is online. It then sends the report with an /accept hint to each player in
 * ReportLogin.report and confirms to the reporter.
 */
package de.zentezo.spigot.report;

import de.zentezo.spigot.Start;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if (s instanceof Player) {
			Player p = (Player) s;
			if (args.length < 2) {
				p.sendMessage(Start.prefixreport + "§7Use §b/reportplayer <Player> <Reason>");
			} else if (Bukkit.getPlayer(args[0]) == null) {
				p.sendMessage(Start.prefixreport + "§cThe Player §b" + args[0] + " §cis not online!");
			} else {
				Player target = Bukkit.getPlayer(args[0]);
				// Every word after the name joins the reason, so bob flying around gives flying
				// around.
				String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
				for (Player team : ReportLogin.report) {
					team.sendMessage(Start.prefixreport + "§b" + p.getName() + " §7reported §c" + target.getName() + " §7for §e" + reason + " §7| §a/accept " + target.getName());
				}
				p.sendMessage(Start.prefixreport + "§aYour report was sent to the Team!");
			}
		}
		// Always true, so the command's own usage line is never shown, and a sender that isn't a
		// player gets no reply.
		return true;
	}

}
