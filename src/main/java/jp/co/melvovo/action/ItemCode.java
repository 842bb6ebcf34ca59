/*
 * Turns a 32-bit item or order id into a readable name. The id is split into four big-endian
 * bytes. When the top byte is an ASCII letter, the four bytes become a string key that is looked
 * up in the ItemCode resource bundle, which is loaded once and shared by every call. Any other id
 * goes through a fixed switch that maps exact ids of the form 0x000dXXXX to command names. Ids the
 * switch does not list come back as their hexadecimal text, so that path always produces a string.
 */
package jp.co.melvovo.action;

import java.util.ResourceBundle;

/**
 * All members are static, so callers use ItemCode.ID2Str directly and never need an instance.
 */
public class ItemCode {
	/**
	 * Loaded during static initialization by base name. If the bundle cannot be found,
	 * ResourceBundle.getBundle throws MissingResourceException, which surfaces as an
	 * ExceptionInInitializerError the first time the class is used. After that, every lookup reads
	 * from this one instance.
	 */
	static ResourceBundle _itemcode = ResourceBundle.getBundle("jp.co.melvovo.resource.ItemCode");

	/**
	 * Returns one of three things: the bundle value for letter-led ids, a command name from the
	 * switch for listed ids, or lowercase hex for everything else. The switch path never yields
	 * null, because every branch, including default, assigns ret. The bundle path throws instead
	 * of returning when the key is absent.
	 */
	public static String ID2Str(int itemid){
		// split the id into its four bytes, most significant first
		byte[] c4 = new byte[4];
		// Each mask keeps one byte and the shift moves it to the low end before the cast, e.g.
		// 0x41424344 gives c4 = {0x41, 0x42, 0x43, 0x44}. The top mask is negative as an int and
		// >> sign-extends, but the byte cast keeps only the low eight bits, so c4[0] is still the
		// top byte. Because Java bytes are signed, a top byte of 0x80 or more becomes negative and
		// fails both letter ranges below.
		c4[0] = (byte) ((itemid & 0x0ff000000) >> 24);
		c4[1] = (byte) ((itemid & 0x000ff0000) >> 16);
		c4[2] = (byte) ((itemid & 0x00000ff00) >> 8);
		c4[3] = (byte) ((itemid & 0x0000000ff) >> 0);
		// ids starting with a letter are four-character codes looked up in the bundle; the rest are order ids
		if((0x61 <= c4[0] && c4[0] <= 0x7a) || (0x41 <= c4[0] && c4[0] <= 0x5a)){
			// Only the first byte was tested; the other three are copied into the key as they are.
			// With an ASCII-compatible default charset, 0x41424344 becomes the key "ABCD".
			String key = new String(c4);
			// ResourceBundle.getString throws MissingResourceException when neither this bundle
			// nor its parents has the key, e.g. for 0x41000000, unless such a key exists. The
			// exception is not caught here, so it reaches the caller.
			return _itemcode.getString(key);
		}else{
			// Assigned on every branch of the switch, including default, so it is always set
			// before the return.
			String ret;
	        // Switches on the whole int, so only exact matches count, e.g. 0x000d0012 has top byte
	        // 0, skips the bundle and lands on "move". Every case lies in 0x000d0002..0x000d02BD,
	        // but the list has gaps: 0x000d0006 and 0x000d0009 match nothing and fall to default.
	        switch (itemid){
	        	case 0x000d0002: ret = "(rightclick)"; break;
	        	case 0x000d0003: ret = "rightclick"; break;
	        	// Several ids share one name: 0x000d0005, 0x000d0007 and 0x000d0013 all give
	        	// "(stop)", which differs from "stop" at 0x000d0004. A returned name therefore
	        	// cannot always be mapped back to a single id.
	        	case 0x000d0004: ret = "stop"; break;
	        	case 0x000d0005: ret = "(stop)"; break;
	        	case 0x000d0007: ret = "(stop)"; break;
	        	case 0x000d0008: ret = "(cancel)"; break;
	        	case 0x000d000C: ret = "setrally"; break;
	        	case 0x000d000D: ret = "getitem"; break;
	        	case 0x000d000F: ret = "attack"; break;
	        	case 0x000d0010: ret = "attackgrouned"; break;
	        	case 0x000d0011: ret = "attackonce"; break;
	        	case 0x000d0012: ret = "move"; break;
	        	case 0x000d0013: ret = "(stop)"; break;
	        	case 0x000d0014: ret = "AImove"; break;
	        	case 0x000d0016: ret = "patrol"; break;
	        	case 0x000d0017: ret = "(shakebody) "; break;
	        	case 0x000d0019: ret = "holdposition"; break;
	        	case 0x000d001A: ret = "build"; break;
	        	case 0x000d001B: ret = "humanbuild"; break;
	        	case 0x000d001C: ret = "orcbuild"; break;
	        	case 0x000d001D: ret = "nightelfbuild"; break;
	        	case 0x000d001E: ret = "undeadbuild"; break;
	        	case 0x000d001F: ret = "resumebuild"; break;
	        	case 0x000d0021: ret = "dropitem"; break;
	        	// The numbered putitem ids run 0x000d0022..0x000d0027, and the useitem ids
	        	// continue at 0x000d0028..0x000d002D. For either run the slot number is the id
	        	// minus the run's first id plus one, e.g. 0x000d002A - 0x000d0028 + 1 = 3 gives
	        	// "(useitem3)".
	        	case 0x000d0022: ret = "(putitem1)"; break;
	        	case 0x000d0023: ret = "(putitem2)"; break;
	        	case 0x000d0024: ret = "(putitem3)"; break;
	        	case 0x000d0025: ret = "(putitem4)"; break;
	        	case 0x000d0026: ret = "(putitem5)"; break;
	        	case 0x000d0027: ret = "(putitem6)"; break;
	        	case 0x000d0028: ret = "(useitem1)"; break;
	        	case 0x000d0029: ret = "(useitem2)"; break;
	        	case 0x000d002A: ret = "(useitem3)"; break;
	        	case 0x000d002B: ret = "(useitem4)"; break;
	        	case 0x000d002C: ret = "(useitem5)"; break;
	        	case 0x000d002D: ret = "(useitem6)"; break;
	        	case 0x000d002F: ret = "detectaoe"; break;
	        	case 0x000d0031: ret = "resumeharvesting"; break;
	        	case 0x000d0032: ret = "harvest"; break;
	        	case 0x000d0033: ret = "(harvest)"; break;
	        	case 0x000d0034: ret = "returnresources"; break;
	        	case 0x000d0035: ret = "autoharvestgold"; break;
	        	case 0x000d0036: ret = "autoharvestlumber"; break;
	        	case 0x000d0037: ret = "neutraldetectaoe"; break;
	        	case 0x000d0038: ret = "repair"; break;
	        	case 0x000d0039: ret = "repairon"; break;
	        	case 0x000d003A: ret = "repairoff"; break;
	        	// The revivehero ids run 0x000d003B..0x000d003F, so 0x000d003D - 0x000d003B + 1 =
	        	// 3 gives "(revivehero3)".
	        	case 0x000d003B: ret = "(revivehero1)"; break;
	        	case 0x000d003C: ret = "(revivehero2)"; break;
	        	case 0x000d003D: ret = "(revivehero3)"; break;
	        	case 0x000d003E: ret = "(revivehero4)"; break;
	        	case 0x000d003F: ret = "(revivehero5)"; break;
	        	// Ids 0x000d0040 through 0x000d0046 have no case between revivehero5 and revive,
	        	// so they come back as hex, e.g. "d0040".
	        	case 0x000d0047: ret = "revive"; break;
	        	case 0x000d0048: ret = "selfdestruct"; break;
	        	case 0x000d0049: ret = "selfdestructon"; break;
	        	case 0x000d004A: ret = "selfdestructoff"; break;
	        	case 0x000d004B: ret = "board"; break;
	        	case 0x000d004C: ret = "forceboard"; break;
	        	case 0x000d004E: ret = "load"; break;
	        	case 0x000d004F: ret = "unload"; break;
	        	case 0x000d0050: ret = "unloadall"; break;
	        	case 0x000d0051: ret = "unloadallinstant"; break;
	        	case 0x000d0052: ret = "loadcorpse"; break;
	        	case 0x000d0055: ret = "loadcorpseinstant"; break;
	        	case 0x000d0056: ret = "unloadallcorpses"; break;
	        	case 0x000d0057: ret = "defend"; break;
	        	case 0x000d0058: ret = "undefend"; break;
	        	case 0x000d0059: ret = "dispel"; break;
	        	case 0x000d005C: ret = "flare"; break;
	        	case 0x000d005F: ret = "heal"; break;
	        	// Many abilities use three consecutive ids: the plain name, then the on form, then
	        	// the off form, e.g. heal 0x000d005F, healon 0x000d0060, healoff 0x000d0061. The
	        	// same run appears for innerfire, slow, bloodlust, ensnare and others, but not for
	        	// every ability, so a name cannot be derived by adding one or two without checking
	        	// the list.
	        	case 0x000d0060: ret = "healon"; break;
	        	case 0x000d0061: ret = "healoff"; break;
	        	case 0x000d0062: ret = "innerfire"; break;
	        	case 0x000d0063: ret = "innerfireon"; break;
	        	case 0x000d0064: ret = "innerfireoff"; break;
	        	case 0x000d0065: ret = "invisibility"; break;
	        	case 0x000d0067: ret = "militiaconvert"; break;
	        	case 0x000d0068: ret = "militia"; break;
	        	case 0x000d0069: ret = "militiaoff"; break;
	        	case 0x000d006A: ret = "polymorph"; break;
	        	case 0x000d006B: ret = "slow"; break;
	        	case 0x000d006C: ret = "slowon"; break;
	        	case 0x000d006D: ret = "slowoff"; break;
	        	case 0x000d006F: ret = "tankdroppilot"; break;
	        	case 0x000d0070: ret = "tankloadpilot"; break;
	        	case 0x000d0071: ret = "tankpilot"; break;
	        	case 0x000d0072: ret = "townbellon"; break;
	        	case 0x000d0073: ret = "townbelloff"; break;
	        	case 0x000d0076: ret = "avatar"; break;
	        	case 0x000d0077: ret = "unavatar"; break;
	        	case 0x000d0079: ret = "blizzard"; break;
	        	case 0x000d007A: ret = "divineshield"; break;
	        	case 0x000d007B: ret = "undivineshield"; break;
	        	case 0x000d007C: ret = "holybolt"; break;
	        	case 0x000d007D: ret = "massteleport"; break;
	        	case 0x000d007E: ret = "resurrection"; break;
	        	case 0x000d007F: ret = "thunderbold"; break;
	        	case 0x000d0080: ret = "thunderclap"; break;
	        	case 0x000d0081: ret = "waterelemental"; break;
	        	case 0x000d0083: ret = "battlestations"; break;
	        	case 0x000d0084: ret = "berserk"; break;
	        	case 0x000d0085: ret = "bloodlust"; break;
	        	case 0x000d0086: ret = "bloodluston"; break;
	        	case 0x000d0087: ret = "bloodlustoff"; break;
	        	case 0x000d0088: ret = "devour"; break;
	        	case 0x000d0089: ret = "evileye"; break;
	        	case 0x000d008A: ret = "ensnare"; break;
	        	case 0x000d008B: ret = "ensnareon"; break;
	        	case 0x000d008C: ret = "ensnareoff"; break;
	        	case 0x000d008D: ret = "healingward"; break;
	        	case 0x000d008E: ret = "lightningshield"; break;
	        	case 0x000d008F: ret = "purge"; break;
	        	case 0x000d0091: ret = "standdown"; break;
	        	case 0x000d0092: ret = "stasistrap"; break;
	        	case 0x000d0097: ret = "chainlightning"; break;
	        	case 0x000d0099: ret = "earthquake"; break;
	        	case 0x000d009A: ret = "farsight"; break;
	        	case 0x000d009B: ret = "mirrorimage"; break;
	        	case 0x000d009D: ret = "shockwave"; break;
	        	case 0x000d009E: ret = "spiritwolf"; break;
	        	case 0x000d009F: ret = "stomp"; break;
	        	case 0x000d00A0: ret = "whirlwind"; break;
	        	case 0x000d00A1: ret = "windwalk"; break;
	        	case 0x000d00A2: ret = "unwindwalk"; break;
	        	case 0x000d00A3: ret = "ambush"; break;
	        	case 0x000d00A4: ret = "autodispel"; break;
	        	case 0x000d00A5: ret = "autodispelon"; break;
	        	case 0x000d00A6: ret = "autodispeloff"; break;
	        	case 0x000d00A7: ret = "barkskin"; break;
	        	case 0x000d00A8: ret = "barkskinon"; break;
	        	case 0x000d00A9: ret = "barkskinoff"; break;
	        	// Another pattern pairs a form with its reverse at the next id: bearform
	        	// 0x000d00AA and unbearform 0x000d00AB. The same holds for ravenform at
	        	// 0x000d00BB/0x000d00BC, root at 0x000d00C5/0x000d00C6 and stoneform at
	        	// 0x000d00EE/0x000d00EF.
	        	case 0x000d00AA: ret = "bearform"; break;
	        	case 0x000d00AB: ret = "unbearform"; break;
	        	case 0x000d00AC: ret = "corrosivebreath"; break;
	        	case 0x000d00AE: ret = "loadarcher"; break;
	        	case 0x000d00AF: ret = "mounthippogryph"; break;
	        	case 0x000d00B0: ret = "cyclone"; break;
	        	case 0x000d00B1: ret = "detonate"; break;
	        	case 0x000d00B2: ret = "eattree"; break;
	        	case 0x000d00B3: ret = "entangle"; break;
	        	case 0x000d00B4: ret = "entangleinstant"; break;
	        	case 0x000d00B5: ret = "faeriefire"; break;
	        	case 0x000d00B6: ret = "faeriefireon"; break;
	        	case 0x000d00B7: ret = "faeriefireoff"; break;
	        	case 0x000d00BB: ret ="ravenform"; break;
	        	case 0x000d00BC: ret = "unravenform"; break;
	        	case 0x000d00BD: ret = "recharge"; break;
	        	case 0x000d00BE: ret = "rechargeon"; break;
	        	case 0x000d00BF: ret = "rechargeoff"; break;
	        	case 0x000d00C0: ret = "rejuvination"; break;
	        	case 0x000d00C1: ret = "renew"; break;
	        	case 0x000d00C2: ret = "renewon"; break;
	        	case 0x000d00C3: ret = "renewoff"; break;
	        	case 0x000d00C4: ret = "roar"; break;
	        	case 0x000d00C5: ret = "root"; break;
	        	case 0x000d00C6: ret = "unroot"; break;
	        	case 0x000d00CB: ret = "entanglingroots"; break;
	        	case 0x000d00CD: ret = "flamingarrowstarg"; break;
	        	case 0x000d00CE: ret = "flamingarrows"; break;
	        	case 0x000d00CF: ret = "unflamingarrows"; break;
	        	case 0x000d00D0: ret = "forceofnature"; break;
	        	case 0x000d00D1: ret = "immolation"; break;
	        	case 0x000d00D2: ret = "unimmolation"; break;
	        	case 0x000d00D3: ret = "manaburn"; break;
	        	case 0x000d00D4: ret = "metamorphosis"; break;
	        	case 0x000d00D5: ret = "scout"; break;
	        	case 0x000d00D6: ret = "sentinel"; break;
	        	case 0x000d00D7: ret = "starfall"; break;
	        	case 0x000d00D8: ret = "tranquility"; break;
	        	case 0x000d00D9: ret = "acolyteharvest"; break;
	        	case 0x000d00DA: ret = "antimagicshell"; break;
	        	case 0x000d00DB: ret = "blight"; break;
	        	case 0x000d00DC: ret = "cannibalize"; break;
	        	case 0x000d00DD: ret = "cripple"; break;
	        	case 0x000d00DE: ret = "curse"; break;
	        	case 0x000d00DF: ret = "curseon"; break;
	        	case 0x000d00E0: ret = "curseoff"; break;
	        	case 0x000d00E3: ret = "freezingbreath"; break;
	        	case 0x000d00E4: ret = "possession"; break;
	        	case 0x000d00E5: ret = "raisedead"; break;
	        	case 0x000d00E6: ret = "raisedeadon"; break;
	        	case 0x000d00E7: ret = "raisedeadoff"; break;
	        	case 0x000d00E8: ret = "instant"; break;
	        	case 0x000d00E9: ret = "requestsacrifice"; break;
	        	case 0x000d00EA: ret = "restoration"; break;
	        	case 0x000d00EB: ret = "restorationon"; break;
	        	case 0x000d00EC: ret = "restorationoff"; break;
	        	case 0x000d00ED: ret = "sacrifice"; break;
	        	case 0x000d00EE: ret = "stoneform"; break;
	        	case 0x000d00EF: ret = "unstoneform"; break;
	        	case 0x000d00F1: ret = "unholyfrenzy"; break;
	        	case 0x000d00F2: ret = "unsummon"; break;
	        	case 0x000d00F3: ret = "web"; break;
	        	case 0x000d00F4: ret = "webon"; break;
	        	case 0x000d00F5: ret = "weboff"; break;
	        	case 0x000d00F6: ret = "wispharvest"; break;
	        	case 0x000d00F7: ret = "auraunholy"; break;
	        	case 0x000d00F8: ret = "auravampiric"; break;
	        	case 0x000d00F9: ret = "animatedead"; break;
	        	case 0x000d00FA: ret = "carrionswarm"; break;
	        	case 0x000d00FB: ret = "darkritual"; break;
	        	case 0x000d00FC: ret = "darksummoning"; break;
	        	case 0x000d00FD: ret = "deathanddecay"; break;
	        	case 0x000d00FE: ret = "deathcoil"; break;
	        	case 0x000d00FF: ret = "deathpact"; break;
	        	case 0x000d0100: ret = "dreadlordinferno"; break;
	        	case 0x000d0101: ret = "frostarmor"; break;
	        	case 0x000d0102: ret = "frostnova"; break;
	        	case 0x000d0103: ret = "sleep"; break;
	        	case 0x000d0104: ret = "darkconversion"; break;
	        	case 0x000d0105: ret = "darkportal"; break;
	        	case 0x000d0106: ret = "fingerofdeath"; break;
	        	case 0x000d0107: ret = "firebold"; break;
	        	case 0x000d0108: ret = "inferno"; break;
	        	case 0x000d0109: ret = "gold2lumber"; break;
	        	case 0x000d010A: ret = "lumber2gold"; break;
	        	case 0x000d010B: ret = "spies"; break;
	        	case 0x000d010D: ret = "rainofchaos"; break;
	        	case 0x000d010E: ret = "rainoffire"; break;
	        	case 0x000d010F: ret = "request_hero"; break;
	        	case 0x000d0110: ret = "disassociate"; break;
	        	case 0x000d0111: ret = "revenge"; break;
	        	case 0x000d0112: ret = "soulpreservation"; break;
	        	// Arrow abilities use a third pattern of three consecutive ids: the targ form,
	        	// then the plain name, then the un form, e.g. coldarrowstarg 0x000d0113,
	        	// coldarrows 0x000d0114, uncoldarrows 0x000d0115. flamingarrows at 0x000d00CD and
	        	// poisonarrows at 0x000d011E follow it too.
	        	case 0x000d0113: ret = "coldarrowstarg"; break;
	        	case 0x000d0114: ret = "coldarrows"; break;
	        	case 0x000d0115: ret = "uncoldarrows"; break;
	        	case 0x000d0116: ret = "creepanimatedead"; break;
	        	case 0x000d0117: ret = "creepdevour"; break;
	        	case 0x000d0118: ret = "creepheal"; break;
	        	case 0x000d0119: ret = "creephealon"; break;
	        	case 0x000d011A: ret = "creephealoff"; break;
	        	case 0x000d011C: ret = "creepthunderbold"; break;
	        	case 0x000d011D: ret = "creepthunderclap"; break;
	        	case 0x000d011E: ret = "poisonarrowstarg"; break;
	        	case 0x000d011F: ret = "poisonarrows"; break;
	        	case 0x000d0120: ret = "unpoisonarrows"; break;
	        	// No case lies between 0x000d0120 and 0x000d01EA, so those ids fall to default.
	        	// frostarmoron and frostarmoroff sit here, far from frostarmor at 0x000d0101, so
	        	// the on/off rule of adjacent ids does not hold for them.
	        	case 0x000d01EA: ret = "frostarmoron"; break;
	        	case 0x000d01EB: ret = "frostarmoroff"; break;
	        	// The four reviveintavern ids run 0x000d01EE..0x000d01F1, e.g. 0x000d01F0 -
	        	// 0x000d01EE + 1 = 3 gives "(reviveintavern3)".
	        	case 0x000d01EE: ret = "(reviveintavern1)"; break;
	        	case 0x000d01EF: ret = "(reviveintavern2)"; break;
	        	case 0x000d01F0: ret = "(reviveintavern3)"; break;
	        	case 0x000d01F1: ret = "(reviveintavern4)"; break;
	        	case 0x000d01F2: ret = "awaken"; break;
	        	case 0x000d01F3: ret = "nagabuild"; break;
	        	case 0x000d01F5: ret = "mount"; break;
	        	case 0x000d01F6: ret = "dismount"; break;
	        	case 0x000d01F9: ret = "cloudoffog"; break;
	        	case 0x000d01FA: ret = "controlmagic"; break;
	        	case 0x000d01FE: ret = "magicdefense"; break;
	        	case 0x000d01FF: ret = "magiceundefense"; break;
	        	case 0x000d0200: ret = "magicleash"; break;
	        	case 0x000d0201: ret = "phoenixfire"; break;
	        	case 0x000d0202: ret = "phoenixmorph"; break;
	        	case 0x000d0203: ret = "spellsteal"; break;
	        	case 0x000d0204: ret = "spellstealon"; break;
	        	case 0x000d0205: ret = "spellstealoff"; break;
	        	case 0x000d0206: ret = "banish"; break;
	        	case 0x000d0207: ret = "drain"; break;
	        	case 0x000d0208: ret = "flamestrike"; break;
	        	case 0x000d0209: ret = "summonphoenix"; break;
	        	case 0x000d020A: ret = "ancestralspirit"; break;
	        	case 0x000d020B: ret = "ancestralspirittarget"; break;
	        	case 0x000d020D: ret = "corporealform"; break;
	        	case 0x000d020E: ret = "uncorporealform"; break;
	        	case 0x000d020F: ret = "disenchant"; break;
	        	case 0x000d0210: ret = "etherealform"; break;
	        	case 0x000d0211: ret = "unetherealform"; break;
	        	case 0x000d0213: ret = "spiritlink"; break;
	        	case 0x000d0214: ret = "unstableconcoction"; break;
	        	case 0x000d0215: ret = "healingwave"; break;
	        	case 0x000d0216: ret = "hex"; break;
	        	case 0x000d0217: ret = "voodo"; break;
	        	case 0x000d0218: ret = "ward"; break;
	        	case 0x000d0219: ret = "autoentangle"; break;
	        	case 0x000d021A: ret = "autoentangleinstant"; break;
	        	case 0x000d021B: ret = "coupletarget"; break;
	        	case 0x000d021C: ret = "coupleinstant"; break;
	        	case 0x000d021D: ret = "decouple"; break;
	        	case 0x000d021F: ret = "grabtree"; break;
	        	// manaflareon and manaflareoff at 0x000d0220/0x000d0221 have no plain manaflare
	        	// case, and neither do manashieldon and manashieldoff at 0x000d026D/0x000d026E.
	        	case 0x000d0220: ret = "manaflareon"; break;
	        	case 0x000d0221: ret = "manaflareoff"; break;
	        	case 0x000d0222: ret = "phaseshift"; break;
	        	case 0x000d0223: ret = "phaseshifton"; break;
	        	case 0x000d0224: ret = "phaseshiftoff"; break;
	        	case 0x000d0225: ret = "phaseshiftinstant"; break;
	        	case 0x000d0228: ret = "taunt"; break;
	        	case 0x000d0229: ret = "vengeance"; break;
	        	case 0x000d022A: ret = "vengeanceon"; break;
	        	case 0x000d022B: ret = "vengeanceoff"; break;
	        	case 0x000d022C: ret = "vengeanceinstant"; break;
	        	case 0x000d022D: ret = "blink"; break;
	        	case 0x000d022E: ret = "fanofknives"; break;
	        	case 0x000d022F: ret = "shadowstrike"; break;
	        	case 0x000d0230: ret = "spiritofvengeance"; break;
	        	case 0x000d0231: ret = "absorb"; break;
	        	case 0x000d0233: ret = "avengerform"; break;
	        	case 0x000d0234: ret = "unavengerform"; break;
	        	case 0x000d0235: ret = "burrow"; break;
	        	case 0x000d0236: ret = "unburrow"; break;
	        	case 0x000d0238: ret = "devourmagic"; break;
	        	case 0x000d023B: ret = "flamingattacktarg"; break;
	        	case 0x000d023C: ret = "flamingattack"; break;
	        	case 0x000d023D: ret = "unflamingattack"; break;
	        	case 0x000d023E: ret = "replenish"; break;
	        	case 0x000d023F: ret = "replenishon"; break;
	        	case 0x000d0240: ret = "replenishoff"; break;
	        	case 0x000d0241: ret = "replenishlife"; break;
	        	case 0x000d0242: ret = "replenishlifeon"; break;
	        	case 0x000d0243: ret = "replenishlifeoff"; break;
	        	case 0x000d0244: ret = "replenishmana"; break;
	        	case 0x000d0245: ret = "replenishmanaon"; break;
	        	case 0x000d0246: ret = "replenishmanaoff"; break;
	        	case 0x000d0247: ret = "carrionscarabs"; break;
	        	case 0x000d0248: ret = "carrionscarabson"; break;
	        	case 0x000d0249: ret = "carrionscarabsoff"; break;
	        	case 0x000d024A: ret = "carrionscarabsinstant"; break;
	        	case 0x000d024B: ret = "impale"; break;
	        	case 0x000d024C: ret = "locustswarm"; break;
	        	case 0x000d0250: ret = "breathoffrost"; break;
	        	case 0x000d0251: ret = "frenzy"; break;
	        	case 0x000d0252: ret = "frenzyon"; break;
	        	case 0x000d0253: ret = "frenzyoff"; break;
	        	case 0x000d0254: ret = "mechanicalcritter"; break;
	        	case 0x000d0255: ret = "mindrot"; break;
	        	case 0x000d0256: ret = "neutralinteract"; break;
	        	case 0x000d0258: ret = "preservation"; break;
	        	case 0x000d0259: ret = "sanctuary"; break;
	        	case 0x000d025A: ret = "shadowsight"; break;
	        	case 0x000d025B: ret = "spellshield"; break;
	        	case 0x000d025C: ret = "spellshieldaoe"; break;
	        	case 0x000d025D: ret = "spirittroll"; break;
	        	case 0x000d025E: ret = "steal"; break;
	        	case 0x000d0260: ret = "attributemodskill"; break;
	        	case 0x000d0261: ret = "blackarrow"; break;
	        	case 0x000d0262: ret = "blackarrowon"; break;
	        	case 0x000d0263: ret = "blackarrowoff"; break;
	        	case 0x000d0264: ret = "breahoffire"; break;
	        	case 0x000d0265: ret = "charm"; break;
	        	case 0x000d0267: ret = "doom"; break;
	        	case 0x000d0269: ret = "drunkenhaze"; break;
	        	case 0x000d026A: ret = "elementalfury"; break;
	        	case 0x000d026B: ret = "forkedlightning"; break;
	        	case 0x000d026C: ret = "howlofterror"; break;
	        	case 0x000d026D: ret = "manashieldon"; break;
	        	case 0x000d026E: ret = "manashieldoff"; break;
	        	case 0x000d026F: ret = "monsoon"; break;
	        	case 0x000d0270: ret = "silence"; break;
	        	case 0x000d0271: ret = "stampede"; break;
	        	case 0x000d0272: ret = "summongrizzly"; break;
	        	case 0x000d0273: ret = "summonquillbeast"; break;
	        	case 0x000d0274: ret = "summonwareagle"; break;
	        	case 0x000d0275: ret = "tornado"; break;
	        	case 0x000d0276: ret = "wateryminion"; break;
	        	case 0x000d0277: ret = "battleroar"; break;
	        	case 0x000d0278: ret = "channel"; break;
	        	case 0x000d0279: ret = "parasite"; break;
	        	case 0x000d027A: ret = "parasiteon"; break;
	        	case 0x000d027B: ret = "parasiteoff"; break;
	        	case 0x000d027C: ret = "submerge"; break;
	        	case 0x000d027D: ret = "unsubmerge"; break;
	        	// After 0x000d027D the cases thin out: 0x000d0296, then 0x000d02AB up to
	        	// 0x000d02BD, the highest listed id. Anything above that, such as 0x000d02BE,
	        	// comes back as "d02be".
	        	case 0x000d0296: ret = "neutralspell"; break;
	        	// Pairs by name with militiaconvert at 0x000d0067, though the two ids are far
	        	// apart.
	        	case 0x000d02AB: ret = "militiaunconvert"; break;
	        	case 0x000d02AC: ret = "clusterrockets"; break;
	        	case 0x000d02B0: ret = "robogoblin"; break;
	        	case 0x000d02B1: ret = "unrobogoblin"; break;
	        	case 0x000d02B2: ret = "summonfactory"; break;
	        	case 0x000d02B6: ret = "acidbomb"; break;
	        	case 0x000d02B7: ret = "chemicalrage"; break;
	        	case 0x000d02B8: ret = "healingspray"; break;
	        	case 0x000d02B9: ret = "transmute"; break;
	        	case 0x000d02BB: ret = "lavamonster"; break;
	        	case 0x000d02BC: ret = "soulburn"; break;
	        	case 0x000d02BD: ret = "volcano"; break;

	        	default:
	        		// Integer.toHexString prints the id as unsigned lowercase hex without leading
	        		// zeros: 0x000d0006 becomes "d0006", and a negative id such as 0xff000000
	        		// becomes "ff000000" with no minus sign. Every id whose top byte is not a
	        		// letter and that no case matches ends up here.
	        		ret = Integer.toHexString(itemid);
	        		break;
	        }
	        // Single exit for the whole switch path; the bundle path returns on its own above.
	        return ret;
		}
	}
}
