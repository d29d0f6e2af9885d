/*
 * Stateless ad SDK initialization callback, shared through its single static instance; when
 * initialization completes it ignores the status and only reads
 * DailyHoroscopeActivity.defaultValue into a local variable.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.DailyHoroscopeActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DailyHoroscopeListener implements OnInitializationCompleteListener {
    public static final DailyHoroscopeListener instance = new DailyHoroscopeListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int defaultValue = DailyHoroscopeActivity.defaultValue;
    }
}
