/*
 * parse consumes no bytes, getType reports Action.ID_UNKNOWN, and availableAPM returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class Unknown extends Action {
	public Unknown(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
	
	}
	
	public int getType(){
		return Action.ID_UNKNOWN;
	}

	public boolean availableAPM(){
		return false;
	}
}
