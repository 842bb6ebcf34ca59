/*
 * Reads two consecutive ints into X and then Y, and nothing else; availableAPM returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class MinimapSignal extends Action{
	int X;
	int Y;
	
	public MinimapSignal(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		X = buf.getInt();
		Y = buf.getInt();
	}

	public int getType(){
		return Action.ID_MINIMAP_SIGNAL;
	}

	public boolean availableAPM(){
		return false;
	}
}
