/*
 * Exercises the quoted-printable encoder and decoder streams and the line reader from
 * mime.quotedprintable. Text is converted with ISO-8859-1 so each char maps to exactly one byte.
 * Encoding writes through QpEncoderStream and closes it before the output is read, and decoding
 * reads the whole text back. Round trips therefore compare raw bytes.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import mime.quotedprintable.LineReader;
import mime.quotedprintable.QpDecoderStream;
import mime.quotedprintable.QpEncoderStream;

import org.junit.Test;

public class QuotedPrintableTest {

    private static String encode(byte[] data, boolean everything) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the encoder before out is read, so all encoded output is
        // written first.
        try (QpEncoderStream qp = new QpEncoderStream(out, everything)) {
            qp.write(data);
        }
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] decode(String text) throws IOException {
        return new QpDecoderStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1))).readAllBytes();
    }

    @Test
    public void roundTrip() throws IOException {
        byte[] data = "Hi there_=?\t(a,b) caf\u00e9\u007f".getBytes(StandardCharsets.ISO_8859_1);
        String plain = encode(data, false);
        String all = encode(data, true);
        // Spaces become "_", so a literal "_" has to be escaped as =5F; "=", "?", tab, é and DEL
        // also come out as hex escapes. The everything flag additionally escapes "(", "," and ")".
        assertEquals("Hi_there=5F=3D=3F=09(a,b)_caf=E9=7F", plain);
        assertEquals("Hi_there=5F=3D=3F=09=28a=2Cb=29_caf=E9=7F", all);
        assertArrayEquals(data, decode(plain));
        assertArrayEquals(data, decode(all));
        // 300 plain bytes come out as one unbroken run, with no line breaks inserted.
        assertEquals("x".repeat(300), encode("x".repeat(300).getBytes(StandardCharsets.ISO_8859_1), false));
    }

    @Test
    public void badEscapes() {
        // A non-hex digit after "=" and an escape cut short by the end of input both fail with
        // IOException.
        assertThrows(IOException.class, () -> decode("ab=G1"));
        assertThrows(IOException.class, () -> decode("ab=4"));
    }

    @Test
    public void lineEndings() throws IOException {
        String longLine = "y".repeat(300);
        // Mixes "\n", "\r\n" and lone "\r" endings with an empty line and a 300-byte line that
        // must come back whole.
        LineReader reader = new LineReader(new ByteArrayInputStream(
                ("a\nb\r\nc\rd\n\n" + longLine + "\r\rtail").getBytes(StandardCharsets.ISO_8859_1)));
        for (String line : new String[] {"a", "b", "c", "d", "", longLine, "tail"}) {
            assertEquals(line, reader.readLine());
        }
        // At end of input readLine returns null, and keeps returning it on later calls.
        assertNull(reader.readLine());
        assertNull(reader.readLine());
    }
}
