/*
 * parse reads nothing from the buffer, getType reports Action.ID_SINGLE_PLAYER_CHEATS, and
 * availableAPM returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class SinglePlayerCheats extends Action {
	public SinglePlayerCheats(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
	}

	public int getType(){
		return Action.ID_SINGLE_PLAYER_CHEATS;
	}

	public boolean availableAPM(){
		return false;
	}
}
