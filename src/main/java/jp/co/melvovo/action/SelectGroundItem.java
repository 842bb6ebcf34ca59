/*
 * Skips one byte, then reads two ints into ObjectID1 and ObjectID2. availableAPM returns true, and
 * toXML emits a fixed Leftclick element that leaves out both ids.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class SelectGroundItem extends Action {
   int ObjectID1;
   int ObjectID2;
   
	public SelectGroundItem(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		buf.get(); // unknown
		ObjectID1 = buf.getInt();
		ObjectID2 = buf.getInt();
	}

	public int getType(){
		return Action.ID_SELECT_GROUND_ITEM;
	}

	public boolean availableAPM(){
		return true;
	}

	public String toXML(){
		StringBuffer sb = new StringBuffer();
		sb.append("<Leftclick>");
		sb.append("Select Ground Item");
		sb.append("</Leftclick>");
		return sb.toString();
	}
}
