// Stand-in for Google Mobile Ads MobileAds under its obfuscated name (F = initialize).
package b.h.b;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class b_2 {
    public static void F(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
