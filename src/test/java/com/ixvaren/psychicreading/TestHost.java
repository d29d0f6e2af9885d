/*
 * Helpers shared by StartTest and StartApp. feeds starts one HoroscopeFeedServer per JVM and
 * publishes its URL as a system property. network drives Robolectric's connectivity shadows and
 * sends the change broadcast. idle, advance and waitMain run the main looper, the last while real
 * background threads post to it. click, items and withText find and tap views, and next checks and
 * launches the activity another one started.
 */
package com.ixvaren.psychicreading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;

import feedserver.HoroscopeFeedServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** What the tests and the start command share: the feed server, the network, the looper, views. */
public final class TestHost {
    /**
     * Null until the first feeds call; afterwards it is fixed for the JVM, guarded by that
     * method's synchronization.
     */
    private static String feedUrl;

    /** One feed server for the whole JVM: ApiCallConstant reads rss.base.url once per class loading. */
    public static synchronized String feeds() {
        if (feedUrl == null) {
            feedUrl = new HoroscopeFeedServer().start();
            System.setProperty("rss.base.url", feedUrl);
            // Retrofit picks its platform once, by java.vm.name: as on a phone, its callbacks then
            // run on the main looper, not on OkHttp's threads.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                // Class.forName initializes the class here while the VM name reads Dalvik; a class
                // already initialized keeps its platform, so this must run before anything loads
                // Retrofit.
                Class.forName("retrofit2.Platform");
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        return feedUrl;
    }

    /** Sets the device's networks up or down and sends the broadcast a phone sends on that change. */
    public static void network(boolean up) {
        network(up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The same with every network in the given state; Wi-Fi is the active one unless disconnected. */
    public static void network(NetworkInfo.State state) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // DISCONNECTED leaves no active network. Any other state gives an active Wi-Fi network
        // whose detailed state has the same name, so UNKNOWN, which DetailedState lacks, throws
        // IllegalArgumentException from valueOf.
        shadowOf(cm).setActiveNetworkInfo(state != NetworkInfo.State.DISCONNECTED ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state) : null);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // Every network the manager lists takes the same state, and its type name is set to
            // WIFI or MOBILE from its type.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(info).setConnectionStatus(state);
        }
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the broadcast's receivers before returning, so callers see the app's reaction at
        // once.
        idle();
    }

    /** How many entries of a stored list belong to the given period (the three lists share one list). */
    public static long count(List<DailyHoroscopeModel> stored, String period) {
        // Calling equals on period keeps a null time from throwing; such entries are not counted.
        return stored.stream().filter(m -> period.equals(m.time)).count();
    }

    /** All the feed entries the app has stored so far, over the three periods. */
    public static long storedFeeds(Context context) {
        // Because the lists share entries, each is filtered by its own period so nothing is
        // counted three times.
        return count(MySharedPreference.getDailyHoroscopeData(context), "Daily Horoscope")
                + count(MySharedPreference.getWeeklyHoroscopeData(context), "Weekly Horoscope")
                + count(MySharedPreference.getMonthlyHoroscopeData(context), "Monthly Horoscope");
    }

    public static void idle() {
        // Runs only what is due now; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, running what falls due. */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until done holds, while background threads (HTTP, billing, mail) post to it. */
    public static void waitMain(BooleanSupplier done) {
        // The deadline is wall-clock time: 20 s of real waiting. done is tested first, so a
        // condition that is already true returns without idling.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The app drops taps less than 500 ms apart; this lets that time pass. */
    public static void click(View view) {
        // 600 ms exceeds the 500 ms the app requires between taps.
        advance(600);
        view.performClick();
        idle();
    }

    /** Item views of a RecyclerView, in adapter order. */
    public static List<View> items(RecyclerView rv) {
        List<View> items = new ArrayList<>();
        // Follows the tree RecyclerView.rebuild makes: child 0 is the scroll view, its child 0 the
        // vertical list, whose children are rows holding the item views. Items come out row by
        // row, left to right.
        ViewGroup list = (ViewGroup) ((ViewGroup) rv.getChildAt(0)).getChildAt(0);
        for (int r = 0; r < list.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) list.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                items.add(row.getChildAt(i));
            }
        }
        return items;
    }

    /** The first TextView under root showing exactly text, or null. */
    public static TextView withText(View root, String text) {
        // The search is depth-first, parent before children, and contentEquals needs an exact
        // match of the whole text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Launches the activity the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the start
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // setup takes the new activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private TestHost() {
    }
}
