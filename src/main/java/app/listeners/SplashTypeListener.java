/*
 * Ad SDK initialization callback kept as one shared stateless instance; on completion it ignores
 * the status and only reads SplashActivity.TYPE_WIFI into a local.
 */
package app.listeners;

import com.ixvaren.psychicreading.Activity.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashTypeListener implements OnInitializationCompleteListener {
    public static final SplashTypeListener instance = new SplashTypeListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int typeWifi = SplashActivity.TYPE_WIFI;
    }
}
