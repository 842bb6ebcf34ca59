package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class Chat extends Action {
	int flags;
	int chatmode;
	String message;

	public Chat(int actionid) {
		super(actionid);
	}

	/**
	 * Reads the whole chat record from the replay's main buffer.
	 */
	@Override
	public void parse(ReplayBuffer buf) {
		setId(buf.get());
		buf.getShort(); // length of the rest
		flags = buf.get();
		if (flags == 0x20)
		{
			chatmode = buf.getInt(); // 0 all, 1 allies, 2 observers
		}
		message = new String(buf.readToken());
	}

	public int getType(){
		return Action.ID_CHAT;
	}

	public boolean availableAPM(){
		return false;
	}

	/**
	 * A message "gg" gives <Chat>gg</Chat>.
	 */
	public String toXML(){
		StringBuffer sb = new StringBuffer();
		sb.append("<Chat>");
		sb.append(message);
		sb.append("</Chat>");
		return sb.toString();
	}
}
