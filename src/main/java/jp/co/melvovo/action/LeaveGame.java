/*
 * Parses a leave record as an int reason, a byte passed to setId, an int result, then one skipped
 * int, in that order; availableAPM returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class LeaveGame  extends Action {
	int reason;
	int result;
	public LeaveGame(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		reason = buf.getInt();
		setId(buf.get());
		result = buf.getInt();
		buf.getInt(); // unknown
	}

	public int getType(){
		return Action.ID_LEAVEGAME;
	}

	public boolean availableAPM(){
		return false;
	}
}
