/*
 * Stateless ad SDK initialization callback, shared through its single static instance; when
 * initialization completes it ignores the status and only reads
 * AnimationHoroscopeActivity.defaultValue into a local variable.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.AnimationHoroscopeActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AnimationHoroscopeListener implements OnInitializationCompleteListener {
    public static final AnimationHoroscopeListener instance = new AnimationHoroscopeListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int defaultValue = AnimationHoroscopeActivity.defaultValue;
    }
}
