/*
 * Launches the app under Robolectric with native graphics and reports what it reaches. start
 * brings up the feed server through TestHost.feeds, sets up SplashActivity, lets 1.5 s pass and
 * shows it. It then switches the network on, waits for every feed entry to be stored and lets 5 s
 * pass so the splash starts DashBoardActivity, which is shown and has its stored entries counted
 * per period. show prints the visible texts gathered by visibleTexts and renders the window's
 * decor view into a PNG under target/screens.
 */
package com.ixvaren.psychicreading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.SplashActivity;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (mvn -Pstart test): launches the app from its launcher activity on this
 * machine, with the feed server stand-in as the horoscope host, and shows what it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // feeds runs first because the feed URL property is read once, when ApiCallConstant loads,
        // so it must be set before the splash touches it.
        System.out.println("Horoscope feeds: " + TestHost.feeds());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.advance(1500);
        show(splash, "splash");

        TestHost.network(true);
        // Runs the main looper until 12 × (9 + 5 + 4) = 216 entries are stored over the three
        // periods; TestHost.waitMain fails after 20 s.
        TestHost.waitMain(() -> TestHost.storedFeeds(splash) == 12 * (9 + 5 + 4));
        TestHost.advance(5000);

        // Fails with an AssertionError if the splash started nothing, or something other than the
        // dashboard.
        DashBoardActivity dashboard = TestHost.next(splash, DashBoardActivity.class);
        TestHost.advance(2000);
        show(dashboard, "dashboard");
        System.out.println("Stored horoscope entries: daily " + TestHost.count(MySharedPreference.getDailyHoroscopeData(dashboard), "Daily Horoscope")
                + ", weekly " + TestHost.count(MySharedPreference.getWeeklyHoroscopeData(dashboard), "Weekly Horoscope")
                + ", monthly " + TestHost.count(MySharedPreference.getMonthlyHoroscopeData(dashboard), "Monthly Horoscope"));
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        System.out.println("Screen on top: " + activity.getClass().getSimpleName() + " " + texts);
        // The bitmap takes the decor view's laid-out size, and only the last of the three frames
        // drawn into it is saved.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // animations run on the window's drawing time, which only real frames move on: draw a few
        for (int frame = 0; frame < 3; frame++) {
            TestHost.advance(1000);
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            // Clears to transparent so each frame starts empty instead of drawing over the last
            // one.
            bitmap.eraseColor(0);
            root.draw(new Canvas(bitmap));
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void visibleTexts(View view, List<String> texts) {
        // A view that is not VISIBLE (INVISIBLE or GONE) cuts off its whole subtree; texts are
        // gathered depth-first in child order, and empty ones are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
