/*
 * Checks how the dashboard reacts to push notifications delivered through OneSignal.deliverOpened
 * and deliverReceived. The "type" field of an opened notification selects which activity the
 * dashboard starts, and a received notification makes the device vibrate. Each started Intent is
 * consumed with getNextStartedActivity, so every assertion sees only what the delivery just before
 * it started.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.DailyHoroscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.ThinkingActivity;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void openedNotificationOpensTheScreenOfItsTypeAndAReceivedOneVibrates() throws Exception {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Runs the main looper 50 ms forward after setup, before any notification is delivered.
        TestHost.advance(50);

        OneSignal.deliverOpened(new JSONObject().put("type", "daily horoscope"));
        Intent horoscope = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DailyHoroscopeActivity.class.getName(), horoscope.getComponent().getClassName());
        // A daily horoscope notification opens the horoscope grid at position 0.
        assertEquals(0, horoscope.getIntExtra("position", -1));

        OneSignal.deliverOpened(new JSONObject().put("type", "Love Tarot"));
        Intent love = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ThinkingActivity.class.getName(), love.getComponent().getClassName());
        // A Love Tarot notification opens its intro screen, carrying the matching spread model
        // under the "Intent" extra.
        assertEquals("Love Tarot", ((TarotCardModel) love.getSerializableExtra("Intent")).Name);

        OneSignal.deliverOpened(new JSONObject().put("title", "no type"));
        OneSignal.deliverOpened(new JSONObject().put("type", "Unknown"));
        // Neither a payload without "type" nor an unrecognised type starts anything, so the
        // started-activity queue stays empty after both.
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        assertTrue(OneSignal.deliverReceived());
        // A received notification returns true and vibrates for 500 ms.
        assertEquals(500, shadowOf((Vibrator) dashboard.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
