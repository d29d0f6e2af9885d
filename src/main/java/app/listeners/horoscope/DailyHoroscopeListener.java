package app.listeners.horoscope;

import c.c.b.b.a.y.b_2;
import c.c.b.b.a.y.c_2;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.DailyHoroscopeActivity;

/**
 * Shared stateless instance; the callback only reads defaultValue and ignores status.
 */
public final class DailyHoroscopeListener implements c_2 {
    public static final DailyHoroscopeListener instance = new DailyHoroscopeListener();

    @Override
    public final void a(b_2 status) {
        int defaultValue = DailyHoroscopeActivity.defaultValue;
    }
}
