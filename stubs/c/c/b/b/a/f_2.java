// Stand-in for Google Mobile Ads AdRequest under its obfuscated name (builder a_2).
package c.c.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
