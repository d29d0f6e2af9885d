package mime.quotedprintable;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Reads one line per call, each byte widened to one char. LF, CR or CR LF ends a line and is not
 * returned.
 */
public class LineReader extends FilterInputStream{
	public char[] buffer = null; 

	public LineReader(InputStream in)
	{
		super(in);
	}

	public String readLine()
			throws IOException
	{
		InputStream in = this.in;
		char[] cb = buffer;
		if (cb == null) {
			buffer = cb = new char[128];
		}
		int byte_, i, j;

		for (i = 0, j = cb.length;
			 (byte_ = in.read()) != -1 && byte_ != '\n'; ) {
			if (byte_ != '\r') {
				// j counts free slots left in cb. When it runs out, the buffer grows by 128 chars,
				// keeping the i chars already read.
				if ((--j) < 0) {
					// grow the buffer.
					char nb[] = new char[i + 128];
					System.arraycopy(cb, 0, nb, 0, i);
					buffer = cb = nb;
					// room left after this character.
					j = cb.length - i - 1;
				}
				cb[i++] = (char)byte_;
			}
			else {
				// A CR ends the line; a second CR is swallowed and any other
				// byte read ahead is pushed back.
				int next = in.read();
				if (next == '\r') {
					next = in.read();
				}
				if (next != -1 && next != '\n') {
					// The stream is wrapped only when a byte must go back, and this.in is replaced
					// so later calls see that byte.
					if (!(in instanceof PushbackInputStream)) {
						in = this.in = new PushbackInputStream(in);
					}
					((PushbackInputStream)in).unread(next);
				}
				break;
			}
		}
		// Null only at end of stream with nothing read; an empty line gives "".
		if (byte_ == -1 && i == 0) {
			return null;
		}
		return String.copyValueOf(cb, 0, i);
	}
}
