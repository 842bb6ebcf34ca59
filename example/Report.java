/*
 * Reads the replay named by the first argument and prints its summary: game, map and image,
 * creator, type, total time, then one line per player with heroes and skills, then each chat and
 * each action with its time and player. ReplayFile.read does all the parsing; the rest only walks
 * the record's raw collections and casts each element.
 */
import java.io.File;
import java.util.Iterator;

import jp.co.melvovo.action.Action;
import jp.co.melvovo.io.PlayerRecord;
import jp.co.melvovo.io.ReplayFile;
import jp.co.melvovo.io.ReplayRecord;

/**
 * Prints the report of a .w3g file: java -cp target/classes example/Report.java FILE
 */
public class Report {
	
	public static void main(String[] args) throws Exception {
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException before any file is
		// opened.
		ReplayRecord record = ReplayFile.read(new File(args[0]));
		System.out.println("Game:    " + record.getGamename());
		System.out.println("Map:     " + record.getMapname() + " (image " + record.getMapImage() + ")");
		System.out.println("Creator: " + record.getCreator());
		System.out.println("Type:    " + record.getType());
		System.out.println("Time:    " + record.getTotaltime() + " ms");
		Iterator ite = record.getPlayermap().values().iterator();
		while (ite.hasNext()) {
			PlayerRecord player = (PlayerRecord)ite.next();
			System.out.println("Player " + player.getId() + ": " + player.getName() + ", " + player.getRace()
				+ ", team " + player.getTeam() + ", colour " + player.getColor() + ", " + player.getController()
				+ ", APM " + player.getAPM());
			System.out.println("  heroes: " + names(player.getHeros()) + "; skills: " + names(player.getHeroskills()));
		}
		for (Object o : record.getChats()) {
			Action chat = (Action)o;
			System.out.println("Chat at " + chat.getTime() + " ms, player " + chat.getId() + ": " + chat.toXML());
		}
		for (Object o : record.getActoins()) {
			Action action = (Action)o;
			System.out.println(action.getTime() + " ms, player " + action.getId() + ": " + action.toXML());
		}
	}
	
	private static String names(Iterator ite) {
		StringBuffer buf = new StringBuffer();
		while (ite.hasNext()) {
			// A separator is added only once the buffer holds text, so two items give "Paladin,
			// Mountain King" and an empty iterator gives an empty string.
			buf.append(buf.length() > 0 ? ", " : "").append(ite.next());
		}
		return buf.toString();
	}
}
