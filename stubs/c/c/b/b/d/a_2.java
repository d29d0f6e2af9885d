// Stand-in for an obfuscated binder interface with its stub's asInterface (a_3.V).
package c.c.b.b.d;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    class a_3 {
        public static a_2 V(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
