/*
 * Reads a player slot byte, then Gold and Lumber as ints, in that order; availableAPM returns
 * false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class TransferResources extends Action {
	int playerslotnumber;
	int Gold;
	int Lumber;
	
	public TransferResources(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		playerslotnumber = buf.get();
		Gold = buf.getInt();
		Lumber = buf.getInt();
	}

	public int getType(){
		return Action.ID_TRANSFER_RESOURCES;
	}

	public boolean availableAPM(){
		return false;
	}
}
