/*
 * An action whose parse reads no bytes, typed ID_ASSIGN_GROUP_HOTKEY and counted toward the
 * player's APM.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class AssignGroupHotkey extends Action {

	public AssignGroupHotkey(int actionid) {
		super(actionid);
	}

	public void parse(ReplayBuffer buf)
	{
	}

	public int getType() {
		return Action.ID_ASSIGN_GROUP_HOTKEY;
	}

	public boolean availableAPM() {
		return true;
	}
}
