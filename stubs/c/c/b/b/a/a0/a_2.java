// Stand-in for Google Mobile Ads InterstitialAd under its obfuscated name: every load gets no fill.
package c.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.f_2;
import c.c.b.b.a.k;
import c.c.b.b.a.l;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new l()));
    }

    public abstract void b(k callback);

    public abstract void d(Activity activity);
}
