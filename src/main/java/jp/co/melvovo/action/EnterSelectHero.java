/*
 * Action built for code 0x66 that carries no payload, counts toward APM and reports the hero skill
 * type constant.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public class EnterSelectHero extends Action {
    public EnterSelectHero(int actionid) {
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
        return Action.ID_ENTER_SELECT_HERO_SKILL;
    }

    @Override
    public boolean availableAPM() {
        return true;
    }

    @Override
    public String toXML() {
        // Replaces the base ID output: the result is "<Enter>Choose hero skill submenu</Enter>",
        // and the raw code does not appear.
        StringBuffer xml=new StringBuffer("")
            .append("<Enter>")
            .append("Choose hero skill submenu")
            .append("</Enter>");
        return xml.toString();
    }
}
