/*
 * Shared stateless Runnable; its run does nothing but read ViewHorscopeActivity.ZERO into a local
 * and return.
 */
package app.listeners.horoscope;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;

public final class ViewHoroscopeDismissRunnable implements Runnable {
    public static final ViewHoroscopeDismissRunnable instance = new ViewHoroscopeDismissRunnable();

    @Override
    public final void run() {
        int zero = ViewHorscopeActivity.ZERO;
    }
}
