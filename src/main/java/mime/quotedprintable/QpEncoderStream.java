package mime.quotedprintable;

import java.io.IOException;
import java.io.OutputStream;

public class QpEncoderStream extends QpOutputBase
{
	public static final int ZERO = 0;
	public String specials;

	/**
	 * Constructs a quoted-printable encoder stream.
	 * @param out The the underlying OutputStream.
	 * @param encodeEverything true also causes the punctuation in the longer
	 *         specials list to be encoded, otherwise only controls, space and
	 *         the special characters used by quoted-printable will be encoded.
	 **/
	public QpEncoderStream(OutputStream out, boolean encodeEverything)
	{
		// Initial line length of zero, max line length of infinity, ensures
		// no line wrapping.
		super(out, Integer.MAX_VALUE);
		/* The special characters to be encoded. */
		specials = encodeEverything ? "=_?\"#$%&'(),.:;<>@[\\]^`{|}~" : "=_?";
	}

	/**
	 * Writes a byte value to the output stream, line wrapping where necessary
	 * and substituting underscores for spaces.
	 * @param character The value to write.
	 **/
	public void write(int character) throws IOException
	{
		// Masking to 0..255 keeps negative bytes from write(byte[]) valid as hex indexes, e.g. -1
		// becomes 0xFF and is written as "=FF".
		character &= 0xff;
		boolean encode = false;
		// A space goes out as an underscore, which is why '_' itself is in both specials lists and
		// gets encoded.
		if (character == ' ') {
			character = '_';
		}
		else if (character < ' ' || character >= 0x7f || 
				specials.indexOf(character) >= 0) {
			encode = true;
		}
		writeEncoded(character, encode);
	}
}
