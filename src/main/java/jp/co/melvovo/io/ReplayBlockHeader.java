/*
 * Reads a block header: compressed and uncompressed sizes as 16-bit values, then a 32-bit field.
 */
package jp.co.melvovo.io;

public class ReplayBlockHeader {
	
	int size;
	int uncomp_size;
	long unknown;
	
	public ReplayBlockHeader(ReplayBuffer replay) {
		size = replay.getShort();
		uncomp_size = replay.getShort();
		unknown = replay.getInt();
	}

}
