package app.listeners.horoscope;

import c.c.b.b.a.y.b_2;
import c.c.b.b.a.y.c_2;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.AnimationHoroscopeActivity;

/**
 * Shared stateless instance; the callback only reads defaultValue and ignores the status argument.
 */
public final class AnimationHoroscopeListener implements c_2 {
    public static final AnimationHoroscopeListener instance = new AnimationHoroscopeListener();

    @Override
    public final void a(b_2 status) {
        int defaultValue = AnimationHoroscopeActivity.defaultValue;
    }
}
