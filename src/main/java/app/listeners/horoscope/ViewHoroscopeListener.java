/*
 * Ad SDK initialization callback kept as one shared stateless instance; on completion it ignores
 * the status and only reads ViewHorscopeActivity.ZERO into a local.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ViewHoroscopeListener implements OnInitializationCompleteListener {
    public static final ViewHoroscopeListener instance = new ViewHoroscopeListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
