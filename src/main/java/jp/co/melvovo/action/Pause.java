/*
 * parse consumes nothing from the buffer, getType reports Action.ID_PAUSE, and availableAPM
 * returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class Pause extends Action {
	public Pause(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
	}
	
	public int getType(){
		return Action.ID_PAUSE;
	}

	public boolean availableAPM(){
		return false;
	}
}
