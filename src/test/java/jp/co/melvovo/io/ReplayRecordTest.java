/*
 * Builds replay data in memory with ReplayData and checks what ReplayRecord derives from it: the
 * roster with races, teams and controllers, the matchup, heroes, skills and APM, the action
 * timeline with cumulative times, the chat log and a leave action. Each test starts from the game
 * records and appends slots, time slots, chats or leaves before read().
 */
package jp.co.melvovo.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

import jp.co.melvovo.action.Action;

public class ReplayRecordTest {
	
	// Alice (host, id 1, human, team 0) against Bob (id 2, orc, team 1)
	private static ReplayData duel() {
		// The slot arguments are id, status, computer, team, colour, race and handicap; 0x41 is
		// read as human and 0x42 as orc.
		return ReplayData.game("Maps\\(2)Duel.w3x", "Alice", "Bob")
			.start(2)
			.slot(1, 2, 0, 0, 0, 0x41, 100)
			.slot(2, 2, 0, 1, 1, 0x42, 90)
			.seed(1234, 0, 2);
	}
	
	private static void assertAction(Object o, long time, int id, int type, String xml) {
		Action action = (Action)o;
		assertEquals(time, action.getTime());
		assertEquals(id, action.getId());
		assertEquals(type, action.getType());
		assertEquals(xml, action.toXML());
	}
	
	/**
	 * Drains a raw iterator into a list so that whole sequences can be compared with equals.
	 */
	private static List list(Iterator ite) {
		List list = new ArrayList();
		ite.forEachRemaining(list::add);
		return list;
	}
	
	@Test
	public void rosterOfTwoPlayers() {
		// Only the records up to the seed, with no time slots.
		ReplayRecord record = duel().read();
		
		assertEquals(2, record.getPlayermap().size());
		PlayerRecord alice = record.getPlayer(1);
		assertEquals("Alice", alice.getName());
		assertEquals(PlayerRecord.HUMAN, alice.getRace());
		assertEquals(0, alice.getTeam());
		assertEquals(0, alice.getColor());
		assertEquals(100, alice.getHandicap());
		assertEquals("Player", alice.getController());
		PlayerRecord bob = record.getPlayer(2);
		assertEquals("Bob", bob.getName());
		assertEquals(PlayerRecord.ORC, bob.getRace());
		assertEquals(1, bob.getTeam());
		assertEquals(1, bob.getColor());
		assertEquals(90, bob.getHandicap());
		assertEquals("Player", bob.getController());
	}
	
	@Test
	public void controllerAndMatchupFollowTheSlots() {
		// Slot 2 is a computer with race 0x48, slot 3 has team 12 and race 0x60, and slot 4 has
		// status 1, which shows as "-".
		ReplayRecord record = ReplayData.game("Maps\\(4)Duel.w3x", "Alice", "Cpu", "Ref", "Open")
			.start(4)
			.slot(1, 2, 0, 0, 0, 0x41, 100)
			.slot(2, 2, 1, 1, 1, 0x48, 100)
			.slot(3, 2, 0, 12, 2, 0x60, 100)
			.slot(4, 1, 0, 0, 3, 0x44, 100)
			.seed(1, 0, 4)
			.read();
		
		assertEquals("Computer", record.getPlayer(2).getController());
		assertEquals(PlayerRecord.UNDEAD, record.getPlayer(2).getRace());
		assertEquals("Referees", record.getPlayer(3).getController());
		assertEquals(PlayerRecord.RANDOM, record.getPlayer(3).getRace());
		assertEquals("-", record.getPlayer(4).getController());
		// only players and computers count
		assertEquals("1v1", record.getType());
	}
	
	@Test
	public void heroesSkillsAndApm() {
		ReplayRecord record = duel()
			.timeSlot(30000, new ReplayData()
				.ability(1, 0x44, "Hpal")
				.ability(2, 0x46, "Ofar")
				.ability(2, 0x44, "opeo")) // a unit, no hero
			.timeSlot(30000, new ReplayData()
				.ability(1, 0x42, "AHhb")
				.ability(2, 0x42, "AOsf")
				.block(2, 0x1A)) // not counted for APM
			.timeSlot(0, new ReplayData()
				.ability(1, 0x42, "AHhb") // the same skill again in a row is kept once
				.ability(1, 0x42, "AHad"))
			.timeSlot(0, new ReplayData()
				.ability(1, 0x42, "AHhb")
				.ability(1, 0x46, "Hpal") // a hero trained again is kept once
				.ability(1, 0x44, "Hmkg"))
			.read();
		
		PlayerRecord alice = record.getPlayer(1);
		assertEquals(Arrays.asList("Paladin", "Mountain King"), list(alice.getHeros()));
		// Holy Light appears twice: the repeat in the third slot follows Holy Light and is
		// dropped, while the last one follows Devotion Aura.
		assertEquals(Arrays.asList("Holy Light", "Devotion Aura", "Holy Light"), list(alice.getHeroskills()));
		// Alice has 1 + 1 + 2 + 3 ability actions; over 60000 ms, one minute, that gives an APM of
		// 7.0.
		assertEquals(7, alice.getActioncount());
		assertEquals(7.0f, alice.getAPM(), 0.001f);
		PlayerRecord bob = record.getPlayer(2);
		assertEquals(Arrays.asList("Far Seer"), list(bob.getHeros()));
		assertEquals(Arrays.asList("Feral Spirit"), list(bob.getHeroskills()));
		assertEquals(3, bob.getActioncount());
		// Bob counts Ofar, opeo and AOsf, while the 0x1A block is left out: 3 in one minute.
		assertEquals(3.0f, bob.getAPM(), 0.001f);
	}
	
	@Test
	public void actionTimeline() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Parsing prints a line for the unknown action 0x15, so System.out is captured and
		// restored in finally even if parsing throws.
		System.setOut(new PrintStream(printed, true));
		ReplayRecord record;
		try {
			record = duel()
				.timeSlot(100, new ReplayData().block(1, 0x18, 3).block(2, 0x15, 0).block(1, 0x1A).block(2, 0x61))
				.timeSlot(250, new ReplayData().block(2, 0x19, 2).block(1, 0x61))
				.timeSlot(100, new ReplayData().bytes(1).word(-1)) // a negative length ends the slot
				.timeSlot(50, new ReplayData().block(2, 0x16, 1, 1, 0, 1, 0, 0, 0, 2, 0, 0, 0))
				.read();
		} finally {
			System.setOut(out);
		}
		
		// The 0x15 block produces only this printed line and no action.
		assertEquals("15 uknown", printed.toString().trim());
		Vector actions = record.getActoins();
		assertEquals(6, actions.size());
		assertAction(actions.get(0), 100, 1, Action.ID_SELECT_GROUP_HOTKEY, "<Press>Select group hotkey 3</Press>");
		// the slot's last short block is read too
		assertAction(actions.get(1), 100, 1, Action.ID_UPDATE_SUBGROUP, "<ID>1a</ID>");
		assertAction(actions.get(2), 100, 2, Action.ID_ESC, "<Press>ESC</Press>");
		// Times add up slot by slot: 100 + 250 = 350.
		assertAction(actions.get(3), 350, 2, Action.ID_SELECT_SUBGROUP, "<Press>Select subgroup 2</Press>");
		assertAction(actions.get(4), 350, 1, Action.ID_ESC, "<Press>ESC</Press>");
		// 500 = 100 + 250 + 100 + 50; the cut-off third slot still adds its 100 ms.
		assertAction(actions.get(5), 500, 2, Action.ID_CHANGE_SELECTION, "<ID>16</ID>");
		assertEquals(500, record.getTotaltime());
	}
	
	@Test
	public void chatLogAndLeaver() {
		// The first chat comes before any time slot, so it is timed at 0; the second chat and the
		// leave follow a 1000 ms slot.
		ReplayRecord record = duel()
			.chat(1, 0x10, "glhf") // no chat mode before the game starts
			.timeSlot(1000, new ReplayData())
			.chat(2, 0x20, "gg")
			.leave(2)
			.timeSlot(500, new ReplayData().block(1, 0x18, 1))
			.read();
		
		Vector chats = record.getChats();
		assertEquals(2, chats.size());
		assertAction(chats.get(0), 0, 1, Action.ID_CHAT, "<Chat>glhf</Chat>");
		assertAction(chats.get(1), 1000, 2, Action.ID_CHAT, "<Chat>gg</Chat>");
		Vector actions = record.getActoins();
		assertEquals(4, actions.size());
		// The leave is the third of four actions and carries the time so far, 1000.
		assertAction(actions.get(2), 1000, 2, Action.ID_LEAVEGAME, "<ID>17</ID>");
		// 1500 = 1000 + 500.
		assertAction(actions.get(3), 1500, 1, Action.ID_SELECT_GROUP_HOTKEY, "<Press>Select group hotkey 1</Press>");
		// neither chat nor leaving is counted for APM
		assertEquals(0, record.getPlayer(2).getActioncount());
	}
}
