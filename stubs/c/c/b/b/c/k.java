// Stand-in for an obfuscated logging helper: logs a message with its cause.
package c.c.b.b.c;

import android.util.Log;

public class k {
    public static void Z3(String msg, Throwable t) {
        Log.w("k", msg, t);
    }
}
