/*
 * Routes chat lines that start with "@t" from team.use holders to every online team.use holder
 * instead of public chat. The sender must be in TeamChatLogin's list; otherwise only the sender is
 * told to log in.
 */
package de.zentezo.spigot.teamchat;

import de.zentezo.spigot.Start;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class TeamChat implements Listener {
	
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("team.use")) {
			if(e.getMessage().startsWith("@t")) {
				for(Player a : Bukkit.getOnlinePlayers()) {
					if(a.hasPermission("team.use")) {
						if(TeamChatLogin.teamchat.contains(e.getPlayer())) {
							// replaceAll removes every "@t" in the line, so "@t hi @t" is shown as
							// " hi ".
							a.sendMessage(Start.prefixteam + "§c" + p.getDisplayName() + " §8| §b" + e.getMessage().replaceAll("@t", ""));
						} else if (a == p) {
							p.sendMessage(Start.prefixteam + "§cPlease login in the TeamChat with §b/teamchat on");
						}
					// Runs for each recipient holding team.use, which includes the sender, so the
					// public message is cancelled whether or not the sender is logged in.
					e.setCancelled(true);
				}
			}
	}
}
}
}
