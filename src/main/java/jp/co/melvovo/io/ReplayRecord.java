/*
 * Parses a decompressed replay stream in one pass from the constructor. It reads the host player
 * record, game name, encoded map settings, map and creator names, slot count, game type, remaining
 * players and slot table, then runs a command loop until a zero byte. Time-slot commands carry
 * action blocks; these are split per player, turned into Action objects by ActionFactory, stamped
 * with the running totaltime and handed to the matching PlayerRecord. Players live in a TreeMap
 * keyed by id, which GameStartRecord also updates during construction.
 */
package jp.co.melvovo.io;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import jp.co.melvovo.action.Action;
import jp.co.melvovo.action.ActionFactory;

public class ReplayRecord {
	
	/**
	 * Size of the scratch buffer for the decoded map and creator names; at most MAX_MAP-1 decoded
	 * bytes are produced.
	 */
	public static final int MAX_MAP = 200;
	
	public static final int gameflag_hideterrain   = 0x00000001;
	public static final int gameflag_fullshare     = 0x00000002;
	public static final int gameflag_speedfast     = 0x00000004;
	public static final int gameflag_mapexplored   = 0x00000008;
	public static final int gameflag_alwaysvisible = 0x00000010;
	public static final int gameflag_defaultvisible= 0x00000020;
	public static final int gameflag_fullobserver  = 0x00000040;
	public static final int gameflag_observerondefeat= 0x00000080;
	public static final int gameflag_teamtogether  = 0x00000100;
	public static final int gameflag_fixedteams    = 0x00000200;
	public static final int gameflag_randomhero    = 0x00000400;
	public static final int gameflag_randomraces   = 0x00000800;
	public static final int gameflag_referee	   = 0x00001000;
	public static final int gameflag_fixedally	   = 0x00002000;
	public static final int gameflag_fixedplayerprop = 0x00004000;
	public static final int gameflag_fixracetorandom = 0x00008000;


	
	private GameStartRecord m_gamestartrecord;
	private Map m_playermap = new TreeMap();
	private String m_creator;
	private String m_gamename;
	private String m_mapname;
	private Vector m_actoins = new Vector();
	private Vector m_chats = new Vector();
	private int m_gameflag;
	private int m_gametype;
	private int m_player_slots;
	private int m_privateFlag;
	/**
	 * Sum of all time-slot increments read so far. Each action and each player's game time is
	 * stamped with its value at the moment it is read.
	 */
	public long totaltime = 0;

	public  ReplayRecord(ReplayBuffer buf) {
		readPlayerRecord(buf);
		readGameName(buf);
		readMapSettings(buf);		
		buf.skip(11);
		readMapAndCreatorName(buf);		
		buf.skip(2);
		readPlayerCount(buf);
		readGameType(buf);		
		readPlayerList(buf);
		m_gamestartrecord = new GameStartRecord(this, buf);


		boolean loop = true;
		while(loop)
		{
			// The command byte determines how many bytes follow. Unlisted values consume only the
			// command byte itself, and 0x00 ends parsing.
			byte cmd = buf.get();
			switch(cmd)
			{
			case 0x1A:
			case 0x1B:
			{
				buf.getInt();
				break;
			}
			case 0x17:
			{
				// Command 0x17 is handed to the action registered under 0x97, which reads its own
				// payload; its player id comes from that parse, not from a block header.
				Action action = ActionFactory.get(0x97);
				action.parse(buf);
				action.setTime(totaltime);
				m_actoins.add(action);					
				PlayerRecord rec = (PlayerRecord)m_playermap.get(new Integer(action.getId()));
				if (rec != null)
				{
					rec.addAction(action);
				}
				break;
			}
			case 0x20:
			{				
				Action action = ActionFactory.get(0xA0);
				action.parse(buf);
				action.setTime(totaltime);
				m_actoins.add(action);
				m_chats.add(action);
				PlayerRecord rec = (PlayerRecord)m_playermap.get(new Integer(action.getId()));
				if (rec != null)
				{
					rec.addAction(action);
				}
				break;
			}
			case 0x22:
			{
				buf.get();
				buf.getInt(); 
				break;
			}
			case 0x23:
			{
				buf.getInt(); 
				buf.get(); 
				buf.getInt(); 
				buf.get();
				break;
			}
			case 0x1E:
			case 0x1F:
			{
				// Time-slot command: a 16-bit length n, then n bytes copied into a separate
				// buffer, so readActionData reads only within this slot.
				int n = buf.getShort();
				byte[] data = new byte[n];
				data = buf.get(data);
				ReplayBuffer actionfile = new ReplayBuffer(ByteBuffer.wrap(data, 0, data.length));
				readActionData(n, actionfile);
				break;
			}
			case 0x2F:
			{
				buf.getInt();
				buf.getInt();
				break;
			}
			case 0x00:
			{
				loop = false;
				break;
			}
			case 0x1C:
			{				
				buf.getInt();
				break;
			}
			default:
				break;
			}
		}
	}
	public Vector getActoins() {
		return m_actoins;
	}
	public Vector getChats() {
		return m_chats;
	}
	public String getCreator() {
		return m_creator;
	}
	public int getGameflag() {
		return m_gameflag;
	}
	public String getGamename() {
		return m_gamename;
	}
	public GameStartRecord getGamestartrecord() {
		return m_gamestartrecord;
	}
	public int getGametype() {
		return m_gametype;
	}
	public String getMapname() {
		return m_mapname;
	}

	/**
	 * Derives an image file name from the map path. It keeps the part after the last backslash,
	 * drops everything through the last ')', and replaces the extension with .jpg; e.g.
	 * "Maps\(2)Arena.map" becomes "(2)Arena.map", then "Arena.map", then "Arena.jpg". A null name,
	 * a missing backslash or a missing extension gives "notfound".
	 */
	public String getMapImage() {
		
		String filename = m_mapname;
		
		if (filename != null) 
		{
			int i = filename.lastIndexOf('\\');
			if ((i > 0) && (i < filename.length()-1))
			{
				filename = filename.substring(i+1);
				
				i = filename.lastIndexOf(')');				
				if ((i > 0) && (i < filename.length()-1))
				{
					filename = filename.substring(i+1);					
				}
				
				i = filename.lastIndexOf('.');
				if ((i > 0) && (i < filename.length()-1))
				{
					filename = filename.substring(0, i) + ".jpg";
				}
				else
				{
					filename = "notfound";
				}
				
			}
			else
			{
				filename = "notfound";
			}
		}
		else
		{
			filename = "notfound";
		}
		
		return filename;
	}	
	
	public PlayerRecord getPlayer(int id) {
		return (PlayerRecord)m_playermap.get(new Integer(id));
	}
	public int getPlayer_slots() {
		return m_player_slots;
	}
	public Map getPlayermap() {
		return m_playermap;
	}
	public long getTotaltime() {
		return totaltime;
	}
	/**
	 * Counts seats controlled by a player or a computer on each team and joins the counts with
	 * "v"; e.g. two teams of two give "2v2". The team order follows HashMap iteration, so it need
	 * not match team numbers.
	 */
	public String getType() {
		StringBuffer ret = new StringBuffer();
		
		Map map = new HashMap();
		Iterator ite = m_playermap.values().iterator();
		while (ite.hasNext()) {
			PlayerRecord player = (PlayerRecord)ite.next();
			int team = player.getTeam();
			if (player.getController().equals("Player") || player.getController().equals("Computer"))
			{
				Integer count = (Integer)map.get(new Integer(team));
				if (count == null) {
					count = new Integer(1);
				} else {
					count = new Integer(count.intValue() + 1);
				}
				map.put(new Integer(team), count);
			}
		}			
		ite = map.values().iterator();
		while (ite.hasNext()) {
			Integer count = (Integer)ite.next();
			ret.append(count.toString());
			if (ite.hasNext())
			{
				ret.append("v");
			}
		}
		return ret.toString();
	}
	
	/**
	 * Reads one time slot: a 16-bit time increment is added to totaltime and pushed to every
	 * player. If n exceeds 2, a sequence of blocks follows, each holding a player id byte, a
	 * 16-bit length, and that many bytes whose first byte is the action id.
	 */
	void readActionData(int n, ReplayBuffer buf)
	{
		int time = buf.getShort(); 
		totaltime+=time;
		
		Iterator ite = m_playermap.values().iterator();
		while (ite.hasNext()) {
			PlayerRecord player = (PlayerRecord)ite.next();
			player.setGametime(totaltime);
		}
		
		if (n > 2)
		{
			// action
			int bsize = n;
			do 
			{
				int playerid = buf.get(); 
				int actionblocklength = buf.getShort();
				// A negative length, or one larger than the whole slot, stops processing of the
				// remaining blocks in this slot.
				if (actionblocklength < 0 || actionblocklength > n)
				{
					break;
				}
				
				PlayerRecord rec = (PlayerRecord)m_playermap.get(new Integer(playerid));
				
				if (actionblocklength > 0)
				{
					int actionid = buf.get(); //action					
					// The payload excludes the action id byte and gets its own buffer, so an
					// action that reads fewer bytes than it is given does not shift the next
					// block.
					byte[] actionbuf = new byte[actionblocklength - 1];
					buf.get(actionbuf);
					ReplayBuffer acbuf = new ReplayBuffer(ByteBuffer.wrap(actionbuf, 0, actionbuf.length));

					Action action = ActionFactory.get(actionid);
					if (action != null)
					{
						action.setTime(totaltime);
						action.setId(playerid);
						m_actoins.add(action);					
						action.parse(acbuf);
						if (rec != null)
						{
							rec.addAction(action);
						}
					}
					else
					{
						System.out.println(Integer.toHexString(actionid).toUpperCase() + " uknown");
					}
				}
				// Each block costs its length plus 3 header bytes; e.g. n = 11, holding the 2 time
				// bytes and one 6-byte block, leaves 11 - 9 = 2, so the loop ends.
				bsize -= (actionblocklength + 3);
			} while (bsize > 3);
		}
	}
	void readGameType(ReplayBuffer buf)
	{
		m_gametype = buf.get(); //GameType 
		m_privateFlag = buf.get(); // (2 for private games, 0 for public games) 
		buf.skip(2); //00000000
		buf.skip(4); // language id (4 bytes); 
	}
	void readMapAndCreatorName(ReplayBuffer buf)
	{
		byte[] tmp_buf = new byte[MAX_MAP];

		int first = 0;
		int trans_bit = 0xFF;

		if (buf == null) return;
		
		tmp_buf[MAX_MAP-1] = 0;

		// decode the encoded string: every 8th byte holds the translation bits
		// for the following bytes
		int j = 0;
		for (int i = 0; j < MAX_MAP - 1; i++) 
		{
			byte b = buf.get(); // mapfile 
			if(i % 8 == 1)
			{
				trans_bit = b;
			}
			else
			{
				// a cleared translation bit means the byte was stored incremented by one
				tmp_buf[j] = b;

				// The bit tested is (i + 7) % 8: data byte i = 2 tests bit 1 and i = 7 tests bit
				// 6. Byte i = 0 comes before any control byte, so it is checked against the
				// initial 0xFF and copied unchanged.
				int bit = (i + 8 - 1) % 8;
				if (((1 << bit) & trans_bit) != 0)
				{
					// copy
				}
				else
				{
					tmp_buf[j] = (byte)(tmp_buf[j] - 0x01);
				}

				// The first zero ends the map name and records its position. A second zero ends
				// the creator name and stops reading, which leaves the buffer just past that zero.
				if (tmp_buf[j] == 0)
				{
					if (first != 0)
					{
						break;
					}
					first = j;
				}

				j++; 
			}
		}
		m_mapname = new String(tmp_buf, 0, first);
		// The creator text starts after the first zero, and PString cuts it at the next zero.
		m_creator = new PString(tmp_buf, first+1, j).toString();
	}
	void readPlayerCount(ReplayBuffer buf)
	{
		m_player_slots = buf.getInt();
	}
	void readPlayerList(ReplayBuffer buf)
	{
		// The loop starts at 1 because the host record was already read, and it passes ids 2, 3
		// and so on, which are used only by record types that carry no id of their own. Any
		// exception skips that slot silently. Once the 0x19 marker is reached the buffer is
		// rewound, so every remaining iteration throws the same way and the slot table is left for
		// GameStartRecord.
		for (int i=1; i<m_player_slots; i++)
		{
			try {
				PlayerRecord player = new PlayerRecord(i+1, buf);
				m_playermap.put(new Integer(player.getId()), player);
			} catch (Exception e) {				
			}
		}
	}
	private void readGameName(ReplayBuffer buf)
	{
		m_gamename = new String(buf.readToken());
	}
	/**
	 * Maps bits from five successive setting bytes onto the gameflag_ constants; e.g. 0x04 in the
	 * first byte sets gameflag_hideterrain.
	 */
	private void readMapSettings(ReplayBuffer buf)
	{
		m_gameflag = 0;
		byte flg = buf.get();
		if ((flg & 0x00000004) != 0)  m_gameflag |= gameflag_hideterrain;
		if ((flg & 0x00000010) != 0)  m_gameflag |= gameflag_fullshare;
		flg = buf.get();
		if ((flg & 0x00000002) != 0)  m_gameflag |= gameflag_speedfast;
		flg = buf.get();
		if ((flg & 0x00000002) != 0)  m_gameflag |= gameflag_mapexplored;
		if ((flg & 0x00000004) != 0)  m_gameflag |= gameflag_alwaysvisible;
		if ((flg & 0x00000008) != 0)  m_gameflag |= gameflag_defaultvisible;
		if ((flg & 0x00000010) != 0)  m_gameflag |= gameflag_fullobserver;
		if ((flg & 0x00000020) != 0)  m_gameflag |= gameflag_observerondefeat;
		if ((flg & 0x00000040) != 0)  m_gameflag |= gameflag_teamtogether;
		flg = buf.get();
		if ((flg & 0x00000002) != 0)  m_gameflag |= gameflag_fixedteams;
		flg = buf.get();
		if ((flg & 0x00000002) != 0)  m_gameflag |= gameflag_randomhero;
		if ((flg & 0x00000004) != 0)  m_gameflag |= gameflag_randomraces;
		if ((flg & 0x00000040) != 0)  m_gameflag |= gameflag_referee;
	}
	/**
	 * The host record comes first. Its id comes from the record when the type is 0 or 0x16 and is
	 * 0 otherwise. If parsing throws, no player is added.
	 */
	private void readPlayerRecord(ReplayBuffer buf)
	{
		try {
			PlayerRecord player = new PlayerRecord(buf);
			m_playermap.put(new Integer(player.getId()), player);
		} catch (Exception e) {

		}
	}
}
