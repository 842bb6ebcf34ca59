/*
 * Reads one byte into number and returns true from availableAPM. toXML yields, for example,
 * <Press>Select subgroup 2</Press> when number is 2.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class SelectSubgroup extends Action{
	int number;

	public SelectSubgroup(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		number = buf.get();
	}

	public int getType(){
		return Action.ID_SELECT_SUBGROUP;
	}

	public boolean availableAPM(){
		return true;
	}

	public String toXML(){
		StringBuffer sb = new StringBuffer();
		sb.append("<Press>");
		sb.append("Select subgroup " + number);
		sb.append("</Press>");
		return sb.toString();
	}
}
