// Stand-in for Google Mobile Ads InterstitialAdLoadCallback under its obfuscated name.
package c.c.b.b.a.a0;

import c.c.b.b.a.l;

public abstract class b_2 {
    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(l error) {
    }
}
