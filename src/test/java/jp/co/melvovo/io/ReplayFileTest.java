/*
 * Writes a replay file to a temporary folder, made of a header and then the data in deflated
 * blocks, and checks that ReplayFile.read inflates and joins every block before parsing the
 * summary. The map-image test skips the file and parses the data directly.
 */
package jp.co.melvovo.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.Deflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReplayFileTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	// the file's header, then the data cut into blocks of blocksize bytes, each deflated with its
	// own block header; the last block is padded with 0 bytes
	private File write(byte[] data, int blocksize) throws Exception {
		// Ceiling division: for example, 130 bytes in blocks of 64 give 3 blocks.
		int blocks = (data.length + blocksize - 1) / blocksize;
		ReplayData body = new ReplayData();
		for (int i = 0; i < blocks; i++)
		{
			Deflater deflater = new Deflater();
			// copyOfRange past data.length pads with zero bytes, so every block, the last
			// included, inflates to exactly blocksize, the size written after n.
			deflater.setInput(Arrays.copyOfRange(data, i * blocksize, (i + 1) * blocksize));
			deflater.finish();
			// The output array leaves room for deflate's overhead so one call holds the whole
			// stream; n is its length.
			byte[] zlib = new byte[blocksize * 2 + 64];
			int n = deflater.deflate(zlib);
			deflater.end();
			body.word(n).word(blocksize).dword(0).bytes(Arrays.copyOf(zlib, n));
		}
		byte[] b = body.toByteArray();
		// ReplayFile reads the dword at offset 28 (0x44) as where blocks start, skips 12 bytes,
		// reads the block count at 44, then skips 0x44 - 48 = 20 bytes, landing at offset 68 = 28
		// + 5 * 4 + 20, where the first block starts.
		ReplayData header = new ReplayData().bytes(new int[28]).dword(0x44).dword(0x44 + b.length)
			.dword(1).dword(blocks * blocksize).dword(blocks).bytes(new int[20]);
		File file = folder.newFile("test.w3g");
		Files.write(file.toPath(), header.bytes(b).toByteArray());
		return file;
	}
	
	@Test
	public void readsTheSummaryFromAllBlocks() throws Exception {
		ReplayData data = ReplayData.game(new int[] {4, 2, 0x40, 0}, "Maps\\(4)Lost Temple.w3x",
				"Alice", "Bob", "Carol", "Dave")
			.start(4)
			.slot(1, 2, 0, 0, 0, 0x41, 100)
			.slot(2, 2, 0, 1, 1, 0x42, 100)
			.slot(3, 2, 0, 0, 2, 0x44, 100)
			.slot(4, 2, 0, 1, 3, 0x48, 100)
			.seed(42, 3, 4)
			.timeSlot(30000, new ReplayData().block(1, 0x61))
			.timeSlot(15000, new ReplayData());
		
		// A block size of 64 splits the data across several blocks, so fields span block joins.
		ReplayRecord record = ReplayFile.read(write(data.toByteArray(), 64));
		
		assertEquals("Test game", record.getGamename());
		assertEquals("Maps\\(4)Lost Temple.w3x", record.getMapname());
		assertEquals("Alice", record.getCreator());
		assertEquals("Alice", record.getPlayer(1).getName());
		assertEquals("Bob", record.getPlayer(2).getName());
		assertEquals("Carol", record.getPlayer(3).getName());
		assertEquals("Dave", record.getPlayer(4).getName());
		assertEquals("Lost Temple.jpg", record.getMapImage());
		// Five slots: four names plus one, as ReplayData.game writes.
		assertEquals(5, record.getPlayer_slots());
		assertEquals(42, record.getGamestartrecord().getRandomseed());
		assertEquals(3, record.getGamestartrecord().getSelectmode());
		assertEquals(4, record.getGamestartrecord().getStartspotcount());
		assertEquals("2v2", record.getType());
		// The sum of the two time slots, 30000 + 15000.
		assertEquals(45000, record.getTotaltime());
		// readMapSettings reads each flag byte: after the 0 byte and the mask, 4 | 1, 2 | 1, 0x40 | 1
		assertEquals(ReplayRecord.gameflag_alwaysvisible | ReplayRecord.gameflag_fixedteams
			| ReplayRecord.gameflag_referee, record.getGameflag());
	}
	
	@Test
	public void mapImageOfAPathWithoutBackslash() throws Exception {
		ReplayRecord record = ReplayData.game("Maps/Duel.w3x", "Alice", "Bob").start(0).seed(0, 0, 2).read();
		
		assertEquals("Maps/Duel.w3x", record.getMapname());
		// With no backslash in the path, the image is "notfound".
		assertEquals("notfound", record.getMapImage());
	}
}
