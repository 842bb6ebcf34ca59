/*
 * An action whose parse reads no bytes, typed ID_CHANGE_SELECTION and counted toward APM.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class ChangeSelection extends Action {

	public ChangeSelection(int actionid) {
		super(actionid);
	}

	public void parse(ReplayBuffer buf)
	{
	}

	public int getType() {
		return Action.ID_CHANGE_SELECTION;
	}

	public boolean availableAPM() {
		return true;
	}
}
