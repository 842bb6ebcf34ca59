package jp.co.melvovo.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class ReplayFile {
	
	/**
	 * Reads a .w3g file: its blocks are inflated and joined, and the data after its first
	 * 4 bytes is read as a ReplayRecord.
	 */
	public static ReplayRecord read(File file) throws IOException, DataFormatException {
		ReplayBuffer replay = new ReplayBuffer(ByteBuffer.wrap(Files.readAllBytes(file.toPath())));
		replay.skip(28);
		int headersize = replay.getInt(); // where the first block starts
		replay.skip(12);
		int blocks = replay.getInt();
		replay.skip(headersize - 48);
		
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < blocks; i++)
		{
			ReplayBlockHeader header = new ReplayBlockHeader(replay);
			Inflater inflater = new Inflater();
			inflater.setInput(replay.get(new byte[header.size]));
			byte[] block = new byte[header.uncomp_size];
			inflater.inflate(block);
			inflater.end();
			data.write(block, 0, block.length);
		}
		
		ReplayBuffer buf = new ReplayBuffer(ByteBuffer.wrap(data.toByteArray()));
		buf.skip(4);
		return new ReplayRecord(buf);
	}
}
