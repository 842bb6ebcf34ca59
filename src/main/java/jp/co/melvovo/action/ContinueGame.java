/*
 * Action with no payload that the factory builds for codes 0x69 and 0x6A; it is excluded from APM.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class ContinueGame extends Action {
    public ContinueGame(int actionid) {
        super(actionid);
    }

    /**
     * Reads nothing, so the next record starts right after the code byte.
     */
    public void parse(ReplayBuffer buf) {
    }

    /* (非 Javadoc)
     * @see jp.co.melvovo.action.Action#getType()
     */
    @Override
    public int getType() {
        return Action.ID_CONTINUE_GAME;
    }

    @Override
    public boolean availableAPM() {
        return false;
    }
}
