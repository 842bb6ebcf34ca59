/*
 * Action with no payload that counts toward APM and writes itself as an Enter element rather than
 * as the raw id.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class EnterSelectBuilding extends Action {
    public EnterSelectBuilding(int actionid) {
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
        return Action.ID_ENTER_SELECT_BUILDING;
    }

    @Override
    public boolean availableAPM() {
        return true;
    }

    @Override
    public String toXML() {
        // Replaces the base ID output: the result is "<Enter>Choose building submenu</Enter>", and
        // the raw code 0x67 does not appear.
        StringBuffer xml=new StringBuffer("")
            .append("<Enter>")
            .append("Choose building submenu")
            .append("</Enter>");
        return xml.toString();
    }

}
