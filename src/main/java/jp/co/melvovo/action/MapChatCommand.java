/*
 * Skips two ints and keeps the following token, decoded with the default charset, as the chat
 * message; availableAPM returns false.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class MapChatCommand extends Action{
	String chatmsg;
	
	public MapChatCommand(int actionid) {
		super(actionid);
	}

	@Override
	public void parse(ReplayBuffer buf) {
		buf.getInt();
		buf.getInt();
		chatmsg = new String(buf.readToken());
	}

	public int getType(){
		return Action.ID_MAP_CHAT_COMMAND;
	}

	public boolean availableAPM(){
		return false;
	}
}
