/*
 * Action built for code 0x05 that carries no payload and is excluded from APM.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class DecreaseGameSpeed extends Action {
    public DecreaseGameSpeed(int actionid) {
        super(actionid);
    }

    /**
     * Reads nothing, so the buffer position stays where the code byte left it.
     */
    public void parse(ReplayBuffer buf) {
    }

    /* (非 Javadoc)
     * @see jp.co.melvovo.action.Action#getType()
     */
    @Override
    public int getType() {
        return Action.ID_DECREASE_GAME_SPEED;
    }

    @Override
    public boolean availableAPM() {
        return false;
    }
}
