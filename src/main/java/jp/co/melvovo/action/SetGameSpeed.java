/*
 * Reads one byte as the speed. The SLOW, NORMAL and FAST constants name 0, 1 and 2, but parse
 * stores the byte as read. availableAPM returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class SetGameSpeed extends Action {
	public static final int SLOW = 0;
	public static final int NORMAL = 1;
	public static final int FAST = 2;
	
	private int gamespeed;
	public SetGameSpeed(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		gamespeed = buf.get();
	}

	public int getType(){
		return Action.ID_SET_GAME_SPEED;
	}

	public boolean availableAPM(){
		return false;
	}
}
