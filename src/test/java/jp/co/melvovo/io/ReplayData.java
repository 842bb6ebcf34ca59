package jp.co.melvovo.io;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Builds the bytes of a replay's data for the tests, in the layout of ../shared/w3g-format.md.
 */
class ReplayData {
	
	private ByteArrayOutputStream m_out = new ByteArrayOutputStream();
	
	ReplayData bytes(int... values) {
		for (int v : values) {
			m_out.write(v);
		}
		return this;
	}
	ReplayData word(int value) {
		return bytes(value, value >> 8);
	}
	ReplayData dword(int value) {
		return word(value).word(value >> 16);
	}
	ReplayData string(String s) {
		m_out.writeBytes(s.getBytes());
		return bytes(0);
	}
	ReplayData bytes(byte[] values) {
		m_out.writeBytes(values);
		return this;
	}
	// an item id such as "Hpal", stored so that the dword read little-endian has 'H' on top
	ReplayData id(String s) {
		return bytes(s.charAt(3), s.charAt(2), s.charAt(1), s.charAt(0));
	}
	byte[] toByteArray() {
		return m_out.toByteArray();
	}
	
	/**
	 * The data up to the game start record: the host (id 1) is names[0] and the creator, the
	 * others get ids 2, 3, ...; the slot count is one more than the players.
	 */
	static ReplayData game(String map, String... names) {
		return game(new int[4], map, names);
	}
	// settings: the first 4 bytes of the encoded string
	static ReplayData game(int[] settings, String map, String... names) {
		ReplayData data = new ReplayData().dword(0);
		data.bytes(0x00, 1).string(names[0]).bytes(1, 0);
		data.string("Test game").bytes(0);
		ReplayData plain = new ReplayData().bytes(settings).bytes(new int[9]).string(map).string(names[0]).bytes(0);
		data.encoded(plain.toByteArray());
		data.dword(names.length + 1).bytes(1, 0).word(0).dword(0);
		for (int i = 1; i < names.length; i++) {
			data.bytes(0x16, i + 1).string(names[i]).bytes(1, 0).dword(0);
		}
		return data;
	}
	// groups of up to 7 bytes, each led by a mask: bit k set for an odd byte stored as it is,
	// clear for an even byte stored plus one
	private void encoded(byte[] plain) {
		for (int i = 0; i < plain.length; i += 7) {
			int mask = 1;
			ReplayData group = new ReplayData();
			for (int k = 0; k < 7 && i + k < plain.length; k++) {
				int b = plain[i + k] & 0xff;
				if (b % 2 == 1) {
					mask |= 1 << (k + 1);
					group.bytes(b);
				} else {
					group.bytes(b + 1);
				}
			}
			bytes(mask).bytes(group.toByteArray());
		}
		bytes(0);
	}
	ReplayData start(int slots) {
		return bytes(0x19).word(1 + 9 * slots + 6).bytes(slots);
	}
	ReplayData slot(int id, int status, int computer, int team, int colour, int race, int handicap) {
		return bytes(id, 100, status, computer, team, colour, race, 1, handicap);
	}
	ReplayData seed(int seed, int selectmode, int startspots) {
		return dword(seed).bytes(selectmode, startspots);
	}
	// a command block of one action
	ReplayData block(int player, int... action) {
		return bytes(player).word(action.length).bytes(action);
	}
	ReplayData ability(int player, int flags, String item) {
		ReplayData action = new ReplayData().bytes(0x10).word(flags).id(item).dword(-1).dword(-1);
		return bytes(player).word(15).bytes(action.toByteArray());
	}
	ReplayData timeSlot(int ms, ReplayData blocks) {
		byte[] b = blocks.toByteArray();
		return bytes(0x1F).word(b.length + 2).word(ms).bytes(b);
	}
	ReplayData chat(int player, int flags, String message) {
		int length = 1 + (flags == 0x20 ? 4 : 0) + message.length() + 1;
		bytes(0x20, player).word(length).bytes(flags);
		if (flags == 0x20) {
			dword(0);
		}
		return string(message);
	}
	ReplayData leave(int player) {
		return bytes(0x17).dword(1).bytes(player).dword(8).dword(0);
	}
	// ends the records and reads the data as the loader hands it on, after its first 4 bytes
	ReplayRecord read() {
		ReplayBuffer buf = new ReplayBuffer(ByteBuffer.wrap(bytes(0).toByteArray()));
		buf.skip(4);
		return new ReplayRecord(buf);
	}
}
