/*
 * Reads a slot byte and then an int item id, and returns true from availableAPM. toXML emits a
 * fixed Press element that includes neither parsed value.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class RemoveUnit extends Action {
	int SlotNr;			 // The Slot number that you want to remove the unit from
	int ItemID;

	public RemoveUnit(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		SlotNr = buf.get();
		ItemID = buf.getInt();
	}

	public int getType(){
		return Action.ID_REMOVE_UNIT;
	}

	public boolean availableAPM(){
		return true;
	}

	public String toXML(){
		StringBuffer sb = new StringBuffer();
		sb.append("<Press>");
		sb.append("Remove unit from building queue");
		sb.append("</Press>");
		return sb.toString();
	}
}
