// Stand-in for Google Mobile Ads InitializationStatus under its obfuscated name.
package c.c.b.b.a.y;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class b_2 extends InitializationStatus {
}
