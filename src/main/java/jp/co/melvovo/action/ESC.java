/*
 * Action with no payload that counts toward APM and writes itself as a Press element naming the
 * key.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class ESC extends Action {
    public ESC(int actionid) {
        super(actionid);
    }

    /**
     * Reads nothing, so the buffer position is left unchanged.
     */
    public void parse(ReplayBuffer buf) {
    }

    /* (非 Javadoc)
     * @see jp.co.melvovo.action.Action#getType()
     */
    @Override
    public int getType() {
        return Action.ID_ESC;
    }

    @Override
    public boolean availableAPM() {
        return true;
    }

    @Override
    public String toXML() {
        // Replaces the base ID output: the result is "<Press>ESC</Press>", and the raw code 0x61
        // does not appear.
        StringBuffer xml=new StringBuffer("")
            .append("<Press>")
            .append("ESC")
            .append("</Press>");
        return xml.toString();
    }

}
