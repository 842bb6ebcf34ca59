/*
 * Action with no payload that counts toward APM and writes itself to XML as a Press element rather
 * than as the raw id.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class CancelHeroRevival extends Action {
    public CancelHeroRevival(int actionid) {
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
        return Action.ID_CANCEL_HERO_REVIVAL;
    }

    @Override
    public boolean availableAPM() {
        return true;
    }

    @Override
    public String toXML() {
        // Replaces the base ID output, so the raw code does not appear: the result is
        // "<Press>Cancel hero revival</Press>".
        StringBuffer xml=new StringBuffer("")
            .append("<Press>")
            .append("Cancel hero revival")
            .append("</Press>");
        return xml.toString();
    }
}
