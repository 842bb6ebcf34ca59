/*
 * Builds a Java string from a byte range and cuts it at the first zero byte, so a NUL-terminated
 * field inside a larger array yields only its text.
 */
package jp.co.melvovo.io;

public class PString {
	
	String m_str;
	
	public PString() {		
	}
	public PString(byte[] bytes) {
		setPointer(bytes);
	} 
	public PString(byte[] bytes, int offset) {
		setPointer(bytes, offset);
	} 	
	public PString(byte[] bytes, int offset, int length) {
		setPointer(bytes, offset, length);
	} 
	public void setPointer(byte[] bytes) {
		setPointer(bytes, 0, bytes.length);
	}
	public void setPointer(byte[] bytes, int offset) {
		setPointer(bytes, offset, bytes.length - offset);
	} 
	public void setPointer(byte[] bytes, int offset, int length) {
		int i = 0;
		for (i = 0; i<length; i++)
		{
			byte b = bytes[offset + i];
			if (b == 0)
			{
				break;
			}
		}
		// If no zero byte appears, i equals length and the whole range is used; e.g. bytes
		// {'a','b',0,'c'} give "ab".
		m_str = new String(bytes, offset, i);
	} 		
	public String toString() {
		return m_str.toString();
	}

}
