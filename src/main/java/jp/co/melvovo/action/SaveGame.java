/*
 * Reads one token, decoded with the default charset, as the private save name; availableAPM
 * returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class SaveGame extends Action {
	private String savegamename;
	public SaveGame(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		savegamename = new String(buf.readToken());
	}

	public int getType(){
		return Action.ID_SAVE_GAME;
	}

	public boolean availableAPM(){
		return false;
	}
}
