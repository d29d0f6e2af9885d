// Stand-in for Play Billing's internal logger and response-Bundle reader.
package c.c.b.b.f.h;

import android.os.Bundle;
import android.util.Log;

public final class b_2 {
    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A non-int code gives 0 here, whereas Play Billing returns 6.
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
