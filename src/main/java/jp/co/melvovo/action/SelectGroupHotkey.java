/*
 * Reads one byte as the group number and returns true from availableAPM. toXML wraps the number in
 * a Press element, e.g. number 3 gives <Press>Select group hotkey 3</Press>.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class SelectGroupHotkey extends Action {
	int number;
	
	public SelectGroupHotkey(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		number = buf.get();
	}

	public int getType(){
		return Action.ID_SELECT_GROUP_HOTKEY;
	}

	public boolean availableAPM(){
		return true;
	}

	public String toXML(){
		StringBuffer sb = new StringBuffer();
		sb.append("<Press>");
		sb.append("Select group hotkey " + number);
		sb.append("</Press>");
		return sb.toString();
	}
}
