/*
 * Entry point of the plugin. On enable it logs a banner to the console, registers the team-chat
 * listener and itself as a listener, and binds each command name to its executor. It handles
 * /accept itself: a reporter who is logged in is teleported to the named player and hidden from
 * everyone online. On quit it removes the player from the static report and team-chat login lists
 * that the other classes read. The prefix and no-permission strings are shared by all executors.
 */
package de.zentezo.spigot;

import de.zentezo.spigot.report.Report;
import de.zentezo.spigot.report.ReportLogin;
import de.zentezo.spigot.teamchat.TeamChat;
import de.zentezo.spigot.teamchat.TeamChatLogin;
import de.zentezo.spigot.vanish.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Start extends JavaPlugin implements Listener {

	public static String hauptprefix = "§4REPORT-TEAMCHAT §7| ";
	
	public static String prefixreport = "§4REPORT §7| ";
	/**
	 * Built once when the class initializes, so reassigning the prefix later does not change this
	 * message.
	 */
	public static String nopermreport = prefixreport + "§4You have no Permission for this Command!";
	
	public static String prefixteam = "§4TEAM §7| ";
	public static String nopermteam = prefixteam + "§4You have no Permission for this Command!";
	
	public static String prefixvanish = "§fVANISH §7| ";
	public static String nopermvanish = prefixvanish + "§4You have no Permission for this Command!";
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(hauptprefix + "§eThe Plugin by §a" + getDescription().getAuthors() + " §eactivated in the Version §a" + getDescription().getVersion());
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new TeamChat(), this);
		pm.registerEvents(this, this);
		// Each name must be declared in the plugin description; otherwise getCommand returns null
		// and enabling fails at that line.
		getCommand("teamchat").setExecutor(new TeamChatLogin());
		getCommand("report").setExecutor(new ReportLogin());
		getCommand("reportplayer").setExecutor(new Report());
		getCommand("vanish").setExecutor(new Vanish());
		getCommand("accept").setExecutor(this);
	}
	
	/**
	 * Bound only to /accept. A non-player, a player without Team.Report, or an argument count
	 * other than one gets no reply but still returns true, so no usage text is shown.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("Team.Report") && args.length == 1) {
				// Only players who ran /report on (and have not left or logged out) may accept;
				// everyone else gets the login hint in the else branch.
				if (ReportLogin.report.contains(p)) {
					String Name = args[0];
					// Bukkit.getPlayer matches online players by name. If no one matches, nothing
					// is sent and the method falls through to return true.
					if (Bukkit.getPlayer(Name) != null) {
						Player accept = Bukkit.getPlayer(Name);
						// Teleports to the target's current location before hiding the reporter
						// from each online player in the loop below.
						p.teleport(accept);
						p.sendMessage(prefixreport + "§aYou are successfully accept this report!");
						for (Player a : Bukkit.getOnlinePlayers()) {
						if (ReportLogin.report.contains(p)) {
							a.hidePlayer(p);
							p.sendMessage(prefixreport + "§aVanish activated!");
							p.sendMessage(prefixreport + "§7with §c/vanish off §cyou are not more in Vanish");
						} else {
							p.sendMessage(prefixreport + "§cPlease Login in the ReportSystem with §a/report on");
							}
						}
						return true;
					}
					}else {
						p.sendMessage(prefixreport + "§cPlease Login in the ReportSystem with §a/report on");
					}
			}
			
	}
		return true;
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Removing a player who is not in a list does nothing, so this is harmless for players who
		// never logged in.
		ReportLogin.report.remove(e.getPlayer());
		TeamChatLogin.teamchat.remove(e.getPlayer());
	}
	
}
