/*
 * Checks that ItemCode.ID2Str names four-letter ids and small numeric ids, throws
 * MissingResourceException for a letter id with no name, and that ActionFactory.get maps raw
 * action bytes to actions of the expected types.
 */
package jp.co.melvovo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.MissingResourceException;

import org.junit.Test;

public class ActionTest {
	
	// a four-letter id as the replay holds it, its first letter in the top byte
	private static int id(String s) {
		// For "Hpal" this gives 0x4870616C: 'H' is 0x48, 'p' 0x70, 'a' 0x61, 'l' 0x6C.
		return s.charAt(0) << 24 | s.charAt(1) << 16 | s.charAt(2) << 8 | s.charAt(3);
	}
	
	@Test
	public void namesAnId() {
		assertEquals("Paladin", ItemCode.ID2Str(id("Hpal")));
		assertEquals("Holy Light", ItemCode.ID2Str(id("AHhb")));
		assertEquals("move", ItemCode.ID2Str(0x000D0012));
		assertEquals("d0006", ItemCode.ID2Str(0x000D0006));
	}
	
	@Test(expected = MissingResourceException.class)
	public void letterIdWithoutNameThrows() {
		ItemCode.ID2Str(id("hfoo"));
	}
	
	@Test
	public void makesTheActionForARawId() {
		assertEquals(Action.ID_UNIT_BUILDING_ABILITY, ActionFactory.get(0x14).getType());
		assertEquals(Action.ID_GIVE_ITEM_TO_UNIT, ActionFactory.get(0x13).getType());
		assertEquals(Action.ID_CHANGE_SELECTION, ActionFactory.get(0x16).getType());
		assertEquals(Action.ID_ASSIGN_GROUP_HOTKEY, ActionFactory.get(0x17).getType());
		assertEquals(Action.ID_MAP_CHAT_COMMAND, ActionFactory.get(0x60).getType());
		assertEquals(Action.ID_LEAVEGAME, ActionFactory.get(0x97).getType());
		Action chat = ActionFactory.get(0xA0);
		assertEquals(Action.ID_CHAT, chat.getType());
		// The raw byte 0xA0 gives a chat action whose actionid is 0x20.
		assertEquals(0x20, chat.getActionid());
		// A raw byte with no action type gives null.
		assertNull(ActionFactory.get(0x15));
	}
}
