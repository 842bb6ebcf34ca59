/*
 * Wraps a ByteBuffer for the parsers, giving sequential reads of bytes, little-endian shorts and
 * ints, skips, and zero-terminated tokens; every read advances one shared position.
 */
package jp.co.melvovo.io;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ReplayBuffer {
	
	private ByteBuffer m_buffer;
	
	public ReplayBuffer(ByteBuffer buffer) {
		// order() changes the given buffer itself and returns it, so the caller's buffer also
		// reads little-endian from here on.
		m_buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
	}
	public byte get() {
		return m_buffer.get();
	}
	public byte[] get(byte[] bytes) {
		m_buffer.get(bytes);
		return bytes;
	}
	public short getShort() {
		return m_buffer.getShort();
	}
	public int getInt() {
		return m_buffer.getInt();
	}
	public void skip() {
		skip(1);
	}
	public void skip(int n) {
		// Moving past the limit makes position() throw IllegalArgumentException.
		m_buffer.position(m_buffer.position() + n);
	}
	public void mark() {
		m_buffer.mark();
	}
	public void reset() {
		m_buffer.reset();
	}
	// the bytes up to a 0 byte; the 0 is consumed, not returned
	public byte[] readToken() {
		ByteArrayOutputStream token = new ByteArrayOutputStream();
		byte b;
		// With no 0 byte before the limit, get() throws BufferUnderflowException.
		while ((b = m_buffer.get()) != 0) {
			token.write(b);
		}
		return token.toByteArray();
	}
}
