// Stand-in for Google Mobile Ads FullScreenContentCallback under its obfuscated name.
package c.c.b.b.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class k extends FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }
}
