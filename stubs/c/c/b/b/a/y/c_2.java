// Stand-in for Google Mobile Ads OnInitializationCompleteListener under its obfuscated name.
package c.c.b.b.a.y;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c_2 extends OnInitializationCompleteListener {
    void a(b_2 status);

    default void onInitializationComplete(InitializationStatus status) {
        a((b_2) status);
    }
}
