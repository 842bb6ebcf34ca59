/*
 * Reads the slot table that follows the player list and copies each slot's color, team, race,
 * handicap, slot status and computer flag onto the already-parsed PlayerRecord with the same id.
 * It then reads the random seed, select mode and start-spot count. The buffer must sit on the
 * record marker byte. If that byte is not 0x19, the slot table is skipped and only the marker is
 * consumed.
 */
package jp.co.melvovo.io;

public class GameStartRecord {
	
	private int m_selectmode;
	private int m_startspotcount;
	private long m_randomseed;
	 
	public GameStartRecord(ReplayRecord data, ReplayBuffer replay)  {
		
		int recordID = replay.get();
		if (recordID == 0x19)
		{
			replay.skip(2);
	
			int nr = replay.get();
			for (int i=0; i<nr; i++)
			{
				
				byte playerid = replay.get();
				replay.skip(); // Download status; 255 = 100%; 0 = 0% (during gameloading)				
				int slotstatus = replay.get(); // see Player records
				int computerplayerflag = replay.get(); // 0=Human controlled; 1=Computer controlled
				int teamnumber = replay.get();
				int color = replay.get();
				byte playerraceflags = replay.get(); //1 = human; 2 = orc; 4 = night elf; 8 = undead; 16 = daemon; 32 = random
				replay.get(); // 1 = fixed race, 0 = selectable race
				int playerhandicapinpercent  = replay.get();
				// A slot with no matching player is still read in full, so the buffer stays
				// aligned for the next slot.
				PlayerRecord player = (PlayerRecord)data.getPlayermap().get(new Integer(playerid));
				if (player != null)
				{
					player.setRace(playerraceflags & 0x3f);
					player.setColor(color);
					player.setHandicap(playerhandicapinpercent);
					player.setSlotstatus(slotstatus);
					player.setComputerPlayerFlag(computerplayerflag);
					player.setTeam(teamnumber);
				}
			}
		}
		m_randomseed = replay.getInt();
		m_selectmode = replay.get();
		m_startspotcount = replay.get();		
	}
	public long getRandomseed() {
		return m_randomseed;
	}
	public int getSelectmode() {
		return m_selectmode;
	}
	public int getStartspotcount() {
		return m_startspotcount;
	}
}
