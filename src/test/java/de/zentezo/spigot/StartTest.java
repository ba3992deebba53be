/*
 * Runs the plug-in end to end on the stub server: each test feeds scripted lines to Server.main on
 * standard input and searches the printed console text. A player's messages appear as [name] text
 * with colour codes removed.
 */
package de.zentezo.spigot;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class StartTest {

	/**
	 * The lines are joined with newlines, and main ends when readLine hits the end of input.
	 * Standard output is restored in finally even if main throws.
	 */
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void enablePrintsAuthorsAndVersion() throws Exception {
		assertTrue(run().contains("The Plugin by [Zentezo] activated in the Version 1.0"));
	}

	@Test
	void teamChatReachesLoggedInTeamOnly() throws Exception {
		String out = run("join tom Team.Login team.use", "join eva team.use", "join ann",
				"tom: /teamchat on", "tom: @thello", "tom: /teamchat off", "tom: @tagain");
		// Lines starting with @t reach tom and eva as TEAM lines and never public chat, and after
		// logout the next @t line brings the login hint.
		assertTrue(out.contains("[tom] TEAM | tom | hello\n[eva] TEAM | tom | hello\n"));
		assertFalse(out.contains("[ann] TEAM") || out.contains("<tom>") || out.contains("| again"));
		assertTrue(out.endsWith("logging out\n[tom] TEAM | Please login in the TeamChat with /teamchat on\n"));
	}

	@Test
	void reportReachesLoggedInTeamAndAcceptTeleports() throws Exception {
		String out = run("join tom Team.Login Team.Report", "join ann", "join bob",
				"tom: /report on", "ann: /reportplayer bob flying around", "tom: /accept bob",
				"tom: /report off", "ann: /reportplayer bob again", "tom: /accept ann");
		assertTrue(out.contains("[tom] REPORT | ann reported bob for flying around | /accept bob"));
		assertTrue(out.contains("tom is teleported to bob\n"));
		// Accepting also hides tom from ann and bob, as the stub's hidePlayer output shows.
		assertTrue(out.contains("ann no longer sees tom") && out.contains("bob no longer sees tom"));
		// After /report off, tom neither gets the second report nor is teleported by a later
		// /accept.
		assertFalse(out.contains("for again") || out.contains("teleported to ann"));
		assertTrue(out.contains("[tom] REPORT | Please Login in the ReportSystem"));
	}

	@Test
	void reportOfOfflineNameOrWithoutReasonReachesNoTeam() throws Exception {
		// Once tom quits, no one gets reports: ann reporting herself passes the checks but reaches
		// nobody, bob is offline, and the last line lacks a reason.
		String out = run("join tom Team.Login", "join ann", "tom: /report on", "quit tom",
				"ann: /reportplayer ann griefing", "ann: /reportplayer bob griefing", "ann: /reportplayer tom");
		assertTrue(out.contains("[ann] REPORT | The Player bob is not online!"));
		assertTrue(out.contains("[ann] REPORT | Use /reportplayer <Player> <Reason>"));
		assertFalse(out.contains("reported"));
	}

	@Test
	void vanishHidesFromThenShowsToOthers() throws Exception {
		String out = run("join vic Team.use", "join ann", "join bob", "vic: /vanish on", "vic: /vanish off");
		// (?s) lets .* span lines, so the pattern fixes the order: both hides come before both
		// shows.
		assertTrue(out.matches("(?s).*ann no longer sees vic\n.*bob no longer sees vic\n.*ann sees vic again\n.*bob sees vic again\n.*"));
	}

	@Test
	void noPermissionAndNoArgs() throws Exception {
		String out = run("join ann", "join tom Team.Login Team.use", "ann: /report on", "ann: /teamchat on",
				"ann: /vanish on", "ann: @thi", "tom: /report", "tom: /teamchat", "tom: /vanish");
		assertTrue(out.contains("[ann] REPORT | You have no Permission"));
		assertTrue(out.contains("[ann] TEAM | You have no Permission"));
		assertTrue(out.contains("[ann] VANISH | You have no Permission"));
		assertFalse(out.contains("sees ann"));
		// ann's refused @t line still reaches tom as ordinary chat.
		assertTrue(out.contains("[tom] <ann> @thi"));
		assertTrue(out.contains("[tom] REPORT | Use /report on/off"));
		assertTrue(out.contains("[tom] TEAM | Use: /teamchat on/off"));
		assertTrue(out.contains("[tom] VANISH | Use /vanish on/off"));
		// No player is echoed a line starting with /, so no executor returned false and set off
		// the stub's usage line.
		assertFalse(out.contains("] /"));
	}
}
