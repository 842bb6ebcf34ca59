/*
 * An action whose parse reads no bytes, typed ID_GIVE_ITEM_TO_UNIT and counted toward APM.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class GiveIitemToUnit extends Action {

	public GiveIitemToUnit(int actionid) {
		super(actionid);
	}

	public void parse(ReplayBuffer buf)
	{
	}

	public int getType() {
		return Action.ID_GIVE_ITEM_TO_UNIT;
	}

	public boolean availableAPM() {
		return true;
	}
}
