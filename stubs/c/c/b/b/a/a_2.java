// Stand-in for Google Mobile Ads AdError under its obfuscated name.
package c.c.b.b.a;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
}
