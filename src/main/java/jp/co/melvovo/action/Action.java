/*
 * Abstract base for one action record read from a replay: it stores the raw action code it was
 * built with, a time code and a separate id number. Each subclass reads its own payload from a
 * ReplayBuffer in parse, reports a type constant from the list below and says whether it counts
 * toward APM. The type constants are not the raw codes: ActionFactory maps raw code 0x16 to a
 * class whose getType returns ID_CHANGE_SELECTION, which is 11.
 */
package jp.co.melvovo.action;

import jp.co.melvovo.io.ReplayBuffer;

public abstract class Action {
    // Action type codes returned by getType()
    public static final int ID_CONTINUE_GAME = 0;
    public static final int ID_PAUSE = 1;
    public static final int ID_RESUME = 2;
    public static final int ID_SET_GAME_SPEED = 3;
    public static final int ID_INCREASE_GAME_SPEED = 4;
    public static final int ID_DECREASE_GAME_SPEED = 5;
    public static final int ID_SAVE_GAME = 6;
    public static final int ID_SAVE_GAME_FINISHED = 7;
    public static final int ID_UNIT_BUILDING_ABILITY = 8;
    public static final int ID_GIVE_ITEM_TO_UNIT = 9;
    public static final int ID_UPDATE_SUBGROUP = 10;
    public static final int ID_CHANGE_SELECTION = 11;
    public static final int ID_ASSIGN_GROUP_HOTKEY = 12;
    public static final int ID_SELECT_GROUP_HOTKEY = 13;
    public static final int ID_SELECT_SUBGROUP = 14;
    public static final int ID_SELECT_GROUND_ITEM = 15;
    public static final int ID_CANCEL_HERO_REVIVAL = 16;
    public static final int ID_UNKNOWN = 17;
    public static final int ID_SINGLE_PLAYER_CHEATS = 18;
    public static final int ID_CHANGE_ALLY_OPTIONS = 19;
    public static final int ID_TRANSFER_RESOURCES = 20;
    public static final int ID_MAP_CHAT_COMMAND = 21;
    public static final int ID_ESC = 22;
    public static final int ID_SCENARIO=23;
    public static final int ID_ENTER_SELECT_HERO_SKILL=24;
    public static final int ID_ENTER_SELECT_BUILDING=25;
    public static final int ID_MINIMAP_SIGNAL=26;
    public static final int ID_REMOVE_UNIT = 27;

    /**
     * These two codes sit at 100 and 101, apart from the 0 to 27 run above.
     */
    public static final int ID_LEAVEGAME=100;
    public static final int ID_CHAT=101;


    /**
     * Set only through setId; until then it stays at the int default of 0.
     */
    private int m_id;
    private int m_actionid;
    /**
     * Stays 0 until setTime is called.
     */
    private long m_time;

    public Action(int actionid) {
        super();
        m_actionid = actionid;
    }

    /**
     * Subclasses with no payload leave this empty, so they consume no bytes from the buffer.
     */
    abstract public void parse(ReplayBuffer buf);


    /**
     * タイムコードを返す
     * @return long
     */
    public long getTime() {
        return m_time;
    }

    public abstract int getType();

    public abstract boolean availableAPM();

    public void setTime(long time) {
        this.m_time = time;
    }

    /**
     * XML表記の書き出し
     * @return String
     */
    public String toXML() {
        // The raw code is printed in lowercase hex with no padding or prefix, so 0x16 (22) gives
        // "<ID>16</ID>".
        StringBuffer buf = new StringBuffer("")
            .append("<ID>")
            .append(Long.toHexString(m_actionid))
            .append("</ID>");
        return buf.toString();
    }


    public int getActionid() {
        return m_actionid;
    }



    public int getId() {
        return m_id;
    }

    public void setId(int i) {
        m_id = i;
    }

}
