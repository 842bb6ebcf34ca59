/*
 * An ability action whose parse reads a 16-bit flags field, then a nested Param10 that reads a
 * 4-byte item id; the item id can be read back as a number or as four chars.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class UnitBuildingAbility extends Action {
	int abilityflags;
	Param10 param;

	public UnitBuildingAbility(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		// The flags must be read before the id because they come first in the buffer; the short is
		// sign-extended into the int.
		abilityflags = buf.getShort();
		param = new Param10(buf);
	}

	public int getAbilityflags() {
		return abilityflags;
	}

	public Object getParam() {
		return param;
	}

	public int getType(){
		return Action.ID_UNIT_BUILDING_ABILITY;
	}

	public boolean availableAPM(){
		return true;
	}

	public static class Param10 {
		int itemid;

		public Param10(ReplayBuffer buf) {
			itemid = buf.getInt();
		}

		public int getItemid() {
			return itemid;
		}

		/**
		 * The item id's four bytes as chars, most significant first: "Hpal" gives 'H' first.
		 */
		public char[] getChar() {
			char[] c4 = new char[4];
			for (int i = 0; i < 4; i++) {
				// Shifts of 24, 16, 8 and 0 take the bytes top first, so an id built from
				// 'H','p','a','l' gives back those chars in that order.
				c4[i] = (char) ((itemid >> (24 - 8 * i)) & 0xff);
			}
			return c4;
		}
	}
}
