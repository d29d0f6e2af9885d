package app.listeners;

import c.c.b.b.a.y.b_2;
import c.c.b.b.a.y.c_2;

import com.ixvaren.psychicreading.Activity.SplashActivity;

/**
 * Shared stateless instance; the callback only reads TYPE_WIFI and ignores status.
 */
public final class SplashTypeListener implements c_2 {
    public static final SplashTypeListener instance = new SplashTypeListener();

    @Override
    public final void a(b_2 status) {
        int typeWifi = SplashActivity.TYPE_WIFI;
    }
}
