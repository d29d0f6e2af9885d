package app.listeners.horoscope;

import c.c.b.b.a.y.b_2;
import c.c.b.b.a.y.c_2;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;

/**
 * Shared stateless instance; the callback only reads ZERO and ignores status.
 */
public final class ViewHoroscopeListener implements c_2 {
    public static final ViewHoroscopeListener instance = new ViewHoroscopeListener();

    @Override
    public final void a(b_2 status) {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
