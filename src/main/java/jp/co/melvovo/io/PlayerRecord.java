/*
 * Holds one player's identity and per-game statistics. parse reads the name and an optional ladder
 * block from a player record. GameStartRecord later fills in race, color, team and slot data
 * through the setters, and ReplayRecord feeds each decoded action to addAction while it updates
 * the game time. addAction counts APM-eligible actions and collects distinct hero names and hero
 * skills, which getAPM, getHeros and getHeroskills expose. Constructing from a buffer positioned
 * at a 0x19 marker rewinds and throws.
 */
package jp.co.melvovo.io;

import java.util.Iterator;
import java.util.Vector;

import jp.co.melvovo.action.Action;
import jp.co.melvovo.action.ItemCode;
import jp.co.melvovo.action.UnitBuildingAbility;

public class PlayerRecord {
	
	public final static String HUMAN 	 = "human";
	public final static String ORC 		 = "orc";
	public final static String NIGHTELF  = "nightelf";
	public final static String UNDEAD 	 = "undead";
	public final static String DAEMON 	 = "daemon";
	public final static String RANDOM 	 = "random";
	public final static String UNKNOWN 	 = "-";

	private String m_name;
	private Vector m_actions = new Vector();
	private Vector m_heros = new Vector();
	private Vector m_heroskills = new Vector();
	private int m_actioncount;
	private int m_color;
	private int m_computerplayerflag;
	private int m_handicap;
	private int m_id; 
	private int m_race; 
	private int m_slotstatus; 
	private int m_team; 
	private long m_gametime;
	private long m_playtime;

	public PlayerRecord(int id, ReplayBuffer replay) throws Exception {
		m_id = id;
		parse(replay);
	}
	public PlayerRecord(ReplayBuffer replay) throws Exception {
		parse(replay);
	}
	/**
	 * Divides the counted actions by elapsed game minutes; e.g. 300 actions over 600000 ms (10
	 * minutes) give 30.0.
	 */
	public float getAPM() {
		float min = (float)m_gametime / (1000 * 60);
		return m_actioncount / min;
	}
	public int getActioncount() {
		return m_actioncount;
	}
	public void setColor(int color) {
		m_color = color;
	}
	public int getColor() {
		return m_color;
	}
	public boolean isComputer() {
		if (m_computerplayerflag == 1) return true;
		return false;
	}
	public void setComputerPlayerFlag(int flg) {
		m_computerplayerflag = flg;
	}
	public String getController() {
//		PlayerSlotStatus =
//
//		01 - not used 
//		02 - player 
//
//		PlayerComputerFlag =
//
//		00 - Human 
//		01 - Computer 
//
//		Team # sorta
//
//		12 = Referees

		if (m_team == 12) {
			return "Referees";
		}
		// Team 12 takes precedence over the computer flag. Otherwise slot status 2 marks a
		// human-controlled seat, and any other status yields "-".
		return isComputer() ? "Computer" : (m_slotstatus == 2) ? "Player" : "-";
	}
	public void setGametime(long gametime) {
		m_gametime = gametime;
	}
	public long getGametime() {
		return m_gametime;
	}
	
	public void setHandicap(int playerhandicapinpercent) {
		m_handicap = playerhandicapinpercent;
	}
	public int getHandicap() {
		return m_handicap;
	}
	public Iterator getHeros() {
		return m_heros.iterator();
	}
	public Iterator getHeroskills() {
		return m_heroskills.iterator();
	}	
	public int getId() {
		return m_id;
	}
	public String getName() {
		return (m_name != null) ? m_name : "-";
	}
	public long getPlaytime() {
		return m_playtime;
	}
	public void setRace(int race) {
		m_race = race;
	}
	public String getRace() {
		// Only the single-bit values listed map to a name; a combination such as 0x21 falls
		// through to "-".
		switch (m_race) {
		case 0x01: return HUMAN;
		case 0x02: return ORC;
		case 0x04: return NIGHTELF;
		case 0x08: return UNDEAD;
		case 0x10: return DAEMON;
		case 0x20: return RANDOM;
		}
		return "-";
	}
	public void setSlotstatus(int slotstatus) {
		m_slotstatus = slotstatus;
		
	}
	public int getSlotstatus() {
		return m_slotstatus;		
	}
	public void setTeam(int team) {
		m_team = team;		
	}
	public int getTeam() {
		return m_team;		
	}	
	public void addAction(Action action) {
		
		if (action != null) {
		
			if (action.availableAPM())
			{
				m_actioncount++;
			}
			
			// Action id 0x10 is cast to UnitBuildingAbility, so ActionFactory must produce that
			// class for this id.
			if (action.getActionid() == 0x10)
			{
				// hero trained (flags 70/68) or hero skill learned (flags 66)
				UnitBuildingAbility abi = (UnitBuildingAbility)action;
				if (abi.getAbilityflags() == 70 
						|| abi.getAbilityflags() == 68) {			
					UnitBuildingAbility.Param10 param = (UnitBuildingAbility.Param10)abi.getParam();
					// The first character of the item code decides whether the trained unit is
					// recorded as a hero; codes starting with any other character are ignored.
					switch (param.getChar()[0])
					{
					case 'U':
					case 'E':
					case 'H':
					case 'O':
					case 'N':
						{
							String name = ItemCode.ID2Str(param.getItemid());
							if (!m_heros.contains(name))
								m_heros.add(name);
						}
						break;
					}
				}
				else if (abi.getAbilityflags() == 66)
				{					
					UnitBuildingAbility.Param10 param = (UnitBuildingAbility.Param10)abi.getParam();
					switch (param.getChar()[0])
					{
					case 'A':
						{
							String idstr = ItemCode.ID2Str(param.getItemid());
							// A skill equal to the most recently recorded one is dropped, so
							// repeated consecutive learn commands count once. The same skill
							// learned again after a different one is added again.
							if (m_heroskills.size() > 0)
							{
								if (!m_heroskills.lastElement().equals(idstr))
								{
									m_heroskills.add(idstr);
								}
							}
							else
							{
								m_heroskills.add(idstr);
							}
						}
						break;
					}
				}
			}
			m_actions.add(action);		
			
		}
	}
	
	private void parse(ReplayBuffer replay) throws Exception
	{
		if (replay != null)
		{
			// Marking first lets the 0x19 case rewind over the marker byte, so GameStartRecord can
			// read it.
			replay.mark();
			byte recordID = replay.get();
			
			if (recordID == 0x19)
			{
				replay.reset();
				throw new Exception("cant parse");
			}
			int id = replay.get(); // Player ID
			m_name = new String(replay.readToken()); // Player Name
			// This byte is the ladder block length. A length of 8 means playtime plus race,
			// followed by three padding bytes; any other length is skipped whole.
			byte ladder = replay.get(); // length of the last argument
			
			if (ladder == 8) {
				m_playtime = replay.getInt(); // playtime
				m_race = replay.get(); // race
				replay.skip(3); // 000000
			} else {
				replay.skip(ladder);
			}
			
			// Record types 0 and 0x16 carry the player id that becomes the map key, and type 0x16
			// has four more bytes after it. Other types keep the id passed to the constructor and
			// have one trailing byte.
			if (recordID == 0 || recordID == 0x16)
			{
				m_id = id;
				if (recordID == 0x16)
				{
					replay.skip(4);
				}
			}
			else
			{
				replay.get(); // unknown
			}


			// The default team alternates with id parity, e.g. id 3 gives team 0 and id 4 gives
			// team 1. GameStartRecord may overwrite it from the slot table.
			m_team = (m_id - 1) % 2;
			
		}
		else
		{
			throw new Exception("cant parse");
		}
	}

}
