// Stand-in for Google Mobile Ads LoadAdError under its obfuscated name.
package c.c.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public class l extends LoadAdError {
}
