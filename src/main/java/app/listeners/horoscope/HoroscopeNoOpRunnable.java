/*
 * Shared stateless Runnable whose run only reads ViewHorscopeActivity.ZERO into a local and
 * returns.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;

public final class HoroscopeNoOpRunnable implements Runnable {
    public static final HoroscopeNoOpRunnable instance = new HoroscopeNoOpRunnable();

    @Override
    public final void run() {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
