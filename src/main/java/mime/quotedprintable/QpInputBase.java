/*
 * Base input filter for the quoted-printable decoders. It wraps the source in a
 * PushbackInputStream holding up to two bytes and disables mark. Bulk reads are built from the
 * single-byte read that subclasses override, with hexBuffer holding escape digits.
 */
package mime.quotedprintable;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class QpInputBase extends FilterInputStream {
	/**
	 * Buffer used for reading hex escape values.
	 */
	public byte[] hexBuffer = new byte[2];

	public int count = 0;


	public QpInputBase(InputStream theRealInput)
	{
		super(new PushbackInputStream(theRealInput, 2));
	}


	public boolean markSupported()
	{
		return false;
	}

	public int available()
			throws IOException
	{
		return in.available();
	}

	// Subclasses supply the decoding.
	public int read()
			throws IOException
	{
		throw null;
	}

	public int read(byte[] buffer, int from, int length)
			throws IOException
	{
		for (int i = 0; i < length; i++) {
			int byte_ = read();
			if (byte_ == -1) {
				// Asking for 5 bytes when 3 remain returns 3, and the next call returns -1.
				return i == 0 ? -1 : i;
			}
			buffer[from+i] = (byte)byte_;
		}
		return length;
	}
}
