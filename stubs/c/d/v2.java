// Stand-in for an obfuscated number-parsing helper: e = parse buf[off..off+len) as digits in radix.
package c.d;

public class v2 {
    public static int e(byte[] buf, int off, int len, int radix) {
        int value = 0;
        for (int i = off; i < off + len; i++) {
            int digit = Character.digit((char) (buf[i] & 0xFF), radix);
            if (digit < 0) {
                throw new NumberFormatException("Bad digit '" + (char) (buf[i] & 0xFF) + "' for radix " + radix);
            }
            value = value * radix + digit;
        }
        return value;
    }
}
