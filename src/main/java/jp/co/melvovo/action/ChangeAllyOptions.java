/*
 * Reads a player slot number followed by a flags value and is excluded from APM. Neither value is
 * written by toXML, so the XML shows only the ID.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class ChangeAllyOptions extends Action {
    int playerslotnumber;
    int flags;

    public ChangeAllyOptions(int actionid) {
        super(actionid);
    }

    public void parse(ReplayBuffer buf) {
        // The slot is read before the flags; swapping the two reads would take the wrong bytes for
        // each.
        playerslotnumber=buf.get();
        flags=buf.getInt();
    }

    /* (非 Javadoc)
     * @see jp.co.melvovo.action.Action#getType()
     */
    @Override
    public int getType() {
        return Action.ID_CHANGE_ALLY_OPTIONS;
    }

    @Override
    public boolean availableAPM() {
        return false;
    }
}
