/*
 * Decodes Q-style quoted-printable input: '_' becomes a space, '=' plus two hex digits becomes
 * that byte (for example "=3D" gives 61), and other bytes pass through unchanged.
 */
package mime.quotedprintable;

import com.sun.mail.util.ASCIIUtility;

import java.io.IOException;
import java.io.InputStream;

public class QpDecoderStream extends QpInputBase{

	public QpDecoderStream(InputStream in)
	{
		super(in);
	}
	@Override
	public int read() throws IOException {
		int value = in.read();
		if (value == '_')
			return ' ';
		if (value == '='){
			hexBuffer[0] = (byte)in.read();
			hexBuffer[1] = (byte)in.read();
			try{
				return ASCIIUtility.parseInt(hexBuffer,0,2,16);
			}
			catch(NumberFormatException e){
				throw new IOException( "Error in QP stream " + e.getMessage() );
			}
		}
		return value;
	}
}
