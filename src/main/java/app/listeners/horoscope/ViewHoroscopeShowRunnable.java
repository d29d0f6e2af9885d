/*
 * Shared stateless Runnable whose run only reads ViewHorscopeActivity.ZERO into a local and
 * returns.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;

public final class ViewHoroscopeShowRunnable implements Runnable {
    public static final ViewHoroscopeShowRunnable instance = new ViewHoroscopeShowRunnable();

    @Override
    public final void run() {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
