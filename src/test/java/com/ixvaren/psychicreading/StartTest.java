/*
 * Robolectric tests of the splash screen. With the network up it stores all feed entries and opens
 * the dashboard 5 s later. With no network, the app-open ad's failure still leads to the dashboard
 * after 5 s, and the splash's AppOpenManager unregisters on destroy. With the network lost or only
 * connecting, nothing is fetched until it is connected.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.os.Vibrator;
import android.widget.TextView;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.SplashActivity;
import com.ixvaren.psychicreading.CustomClasses.AppOpenManager;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;
import com.onesignal.OneSignal;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Starts the feed server before the activity, so its URL property is already set when the app
     * first reads it.
     */
    private static SplashActivity splash() {
        TestHost.feeds();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void connectedSplashStoresTheFeedsAndOpensTheDashboard() {
        SplashActivity splash = splash();
        TestHost.network(true);
        TestHost.waitMain(() -> TestHost.storedFeeds(splash) == 12 * (9 + 5 + 4));
        // Nothing is started yet although every feed is stored: the dashboard waits for the clock,
        // not for the fetches.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        TestHost.advance(5000);

        TestHost.next(splash, DashBoardActivity.class);
        assertTrue(splash.isFinishing());
        DailyHoroscopeModel career = MySharedPreference.getDailyHoroscopeData(splash).stream()
                .filter(m -> m.rashi_name.equals("leo") && m.HoroscopeName.equals("Career")).findFirst().get();
        // The description doubles as the failure message, so a mismatch prints what was stored.
        assertTrue(career.description, career.description.contains("Leo") && career.description.contains("daily-work")
                && career.description.contains("More horoscopes!"));

        // the "Horoscope" feed initialised the notifications: a received one vibrates
        assertTrue(OneSignal.deliverReceived());
        assertEquals(500, shadowOf((Vibrator) splash.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void appOpenAdThatFailsToLoadLeavesTheSplashAfterFiveSeconds() {
        // The clock is read before setup so that the advance lands 4900 ms after creation however
        // long setup took: if setup used 300 ms, it advances 4600 ms, and the next 200 ms cross
        // the 5000 ms mark.
        long created = SystemClock.uptimeMillis();
        TestHost.feeds();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        TestHost.advance(created + 4900 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        TestHost.advance(200);
        TestHost.next(splash, DashBoardActivity.class);
        // The network was never switched on, so nothing was fetched.
        assertEquals(0, TestHost.storedFeeds(splash));

        // the finished splash is let go: the app-open manager no longer watches the process
        controller.destroy();
        // Each entry of the owner's observers list is an Object[] whose first element is the
        // observer.
        List<Object[]> observers = ReflectionHelpers.getField(ProcessLifecycleOwner.get(), "observers");
        assertTrue(observers.stream().noneMatch(o -> o[0] instanceof AppOpenManager));
    }

    @Test
    public void lostNetworkFetchesNothingUntilItComesBack() throws Exception {
        SplashActivity splash = splash();
        TestHost.network(false);
        assertEquals("Lost Internet Connection", ((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString());
        // Gives background threads 300 ms of real time to post back before the count is checked.
        Thread.sleep(300);
        TestHost.idle();
        assertEquals(0, TestHost.storedFeeds(splash));

        // Wi-Fi is the active network but still connecting: the app waits for the connection
        TestHost.network(NetworkInfo.State.CONNECTING);
        assertEquals("Internet Connected", ((TextView) splash.findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(0, TestHost.storedFeeds(splash));

        TestHost.network(true);
        TestHost.waitMain(() -> TestHost.storedFeeds(splash) == 12 * (9 + 5 + 4));
    }
}
