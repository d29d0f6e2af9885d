/*
 * Base output filter for quoted-printable encoders. Subclasses pass each byte to writeEncoded,
 * which writes it raw or as '=' plus two hex digits. It inserts a soft break "=\r\n" when the
 * running line length would pass the limit. Bulk writes are split into single-byte write calls,
 * and close and flush delegate.
 */
package mime.quotedprintable;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QpOutputBase
		extends FilterOutputStream {
	public static final char[] HEX_DIGITS =
			{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
					'A', 'B', 'C', 'D', 'E', 'F' };

	// The current line length.
	public int lineLength = 0;

	// The max line length, minus 1.
	public int maxLineLength;


	public QpOutputBase(OutputStream out, int maxLineLength) {
		super(out);
		this.maxLineLength = maxLineLength - 1;
	}


	public void writeEncoded(int character, boolean encode) throws IOException {
		if (encode) {
			lineLength += 3;
			// With a limit of 76 (stored as 75), an escape after 74 characters makes 77 > 75, so
			// the break is written first and the new line starts at 3.
			if (lineLength > maxLineLength) {
				out.write('=');
				out.write('\r');
				out.write('\n');
				lineLength = 3;
			}
			out.write('=');
			out.write(HEX_DIGITS[character >> 4]);
			out.write(HEX_DIGITS[character & 0xf]);
		}
		else {
			lineLength++;
			if (lineLength > maxLineLength) {
				out.write('=');
				out.write('\r');
				out.write('\n');
				lineLength = 1;
			}
			out.write(character);
		}
	}

	public void write(byte[] hidden) throws IOException {
		write(hidden, 0, hidden.length);
	}

	public void write(byte[] hidden, int i, int length) throws IOException {
		for (int j = 0; j < length; j++) {
			write(hidden[i+j]);
		}
	}

	// Subclasses supply the encoding.
	public void write(int hidden) throws IOException {
		throw null;
	}

	public void close() throws IOException {
		out.close();
	}

	public void flush() throws IOException {
		out.flush();
	}
}
