/*
 * Robolectric tests of the dashboard: the card list order and the screens each card opens, the
 * navigation drawer and its pages, the share and rate entries, and the back-press counter. That
 * counter decides between a rating prompt and leaving to the home screen. Each test starts from a
 * fresh DashBoardActivity and its start-gravity drawer.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.DailyHoroscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.NavDrawer.AboutTarotPrivacyActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.ThinkingActivity;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.TarotCardModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * FeedbackTest expects the rating flow to open this same store page.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.ixvaren.psychicreading";
    private DashBoardActivity dash;
    private View drawer;

    @Before
    public void start() {
        dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The drawer is the DrawerLayout child with start gravity, and its visibility tells open
        // from closed.
        drawer = ((DrawerLayout) dash.findViewById(R.id.Dashboard_parentDrawer)).findDrawerWithGravity(Gravity.START);
    }

    private void tap(int id) {
        TestHost.click(dash.findViewById(id));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsOpenTheirScreens() {
        String[] names = {"Daily Horoscope", "Past - Present - Future", "Daily Tarot", "Yes/No Tarot", "Daily Love",
            "Love Tarot", "Daily Career", "Career Tarot", "Daily Finance", "Finance Tarot", "Luck Tarot",
            "Study Tarot", "Spiritual Tarot"};
        // Cards come from the list's item views in adapter order, so the names must match index by
        // index.
        List<View> cards = TestHost.items(dash.findViewById(R.id.DashBoard_rvTarotCardList));
        assertEquals(names.length, cards.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) cards.get(i).findViewById(R.id.TarotCardItem_tvName)).getText().toString());
        }

        TestHost.click(cards.get(0));
        // The first card opens with no transition options, while card 5 below carries
        // scene-transition options, matching the two StaticClass start paths.
        assertNull(shadowOf(dash).peekNextStartedActivityForResult().options);
        DailyHoroscopeActivity daily = TestHost.next(dash, DailyHoroscopeActivity.class);
        // The position extra equals the tapped index.
        assertEquals(0, daily.getIntent().getIntExtra("position", -1));
        assertEquals("Daily Horoscope", text(daily, R.id.AppBarWithCard_tvTitle));

        TestHost.click(cards.get(5));
        assertNotNull(shadowOf(dash).peekNextStartedActivityForResult().options);
        ThinkingActivity thinking = TestHost.next(dash, ThinkingActivity.class);
        assertEquals(5, thinking.getIntent().getIntExtra("position", -1));
        assertEquals("Love Tarot", ((TarotCardModel) thinking.getIntent().getSerializableExtra("Intent")).Name);
        assertEquals("Love Tarot", text(thinking, R.id.AppBarWithCard_tvTitle));
    }

    @Test
    public void drawerOpensWithAnimationsAndCloses() {
        assertEquals(View.GONE, drawer.getVisibility());
        // The drawer must close through both the home entry and the close entry.
        for (int close : new int[] {R.id.NavBar_llNavHome, R.id.NavBar_llNavClose}) {
            dash.findViewById(R.id.AppBarWithCard_ivBack).performClick();
            // These are read right after the opening click and before idling, so hasStarted below
            // shows that idling played them.
            Animation left = dash.findViewById(R.id.NavBar_ivLeft).getAnimation();
            Animation version = dash.findViewById(R.id.NavBar_llNavVersion).getAnimation();
            TestHost.idle();
            assertEquals(View.VISIBLE, drawer.getVisibility());
            assertTrue(left.hasStarted() && version.hasStarted());
            tap(close);
            assertEquals(View.GONE, drawer.getVisibility());
        }
        assertEquals("Version 1.2.5", text(dash, R.id.NavBar_tvNavVersion));
    }

    @Test
    public void drawerPagesOpenTheirPanel() {
        // Parallel arrays: item i must open the page titled titles[i] with only panel i visible.
        int[] items = {R.id.NavBar_llNavAboutUs, R.id.NavBar_llNavPrivacyPolicy, R.id.NavBar_llNavTermsAndConditions};
        int[] panels = {R.id.AboutTarotPrivacy_ll_aboutUs, R.id.AboutTarotPrivacy_ll_PrivacyPolicy,
            R.id.AboutTarotPrivacy_ll_TermsOfUse};
        String[] titles = {"About us", "Privacy Policy", "Terms of Use"};
        AboutTarotPrivacyActivity page = null;
        for (int i = 0; i < items.length; i++) {
            tap(R.id.AppBarWithCard_ivBack);
            tap(items[i]);
            // Choosing a page also closes the drawer.
            assertEquals(View.GONE, drawer.getVisibility());
            page = TestHost.next(dash, AboutTarotPrivacyActivity.class);
            assertEquals(titles[i], text(page, R.id.AppBarWithCard_tvTitle));
            for (int j = 0; j < panels.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, page.findViewById(panels[j]).getVisibility());
            }
        }
        // The information link opens a browser view on an https address.
        TestHost.click(page.findViewById(R.id.AboutTarotPrivacy_tvInformation));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https", web.getData().getScheme());
    }

    @Test
    public void drawerAndTitlesAskShareAndRate() {
        // The drawer entry and both extra title views all open the question form.
        for (int id : new int[] {R.id.NavBar_llNavAsqAQuestion, R.id.AppBarWithCard_tvTitle2, R.id.AppBarWithCard_tvTitle3}) {
            tap(id);
            TestHost.next(dash, AsqAQuestionActivity.class);
        }
        tap(R.id.NavBar_llNavShare);
        // Sharing goes through a chooser, so the real send intent sits in EXTRA_INTENT and carries
        // the store link as its text.
        Intent share = shadowOf(dash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.NavBar_llNavRateUs);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The rate entry opens the star dialog, recognised by its fifth star.
        assertNotNull(rate.findViewById(R.id.SpecialistProfile_ivStarSelectParent5));
    }

    @Test
    public void backPressCyclesRatingPromptUntilFeedbackSent() {
        // Press 1 shows the prompt and keeps the screen, with count 1. Press 2 leaves with count
        // 2, and press 3 leaves with the count reset to 0. Once feedback is sent, press 4 leaves
        // at 0 and no new dialog appears.
        dash.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(dash.isFinishing());
        assertEquals(1, MySharedPreference.getTotalBackPressed(dash));
        leaves(2);
        leaves(0);
        MySharedPreference.setIsFeedBackSend(dash, true);
        leaves(0);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    private void leaves(int count) {
        // A fresh activity each time shows that the count lives in shared preferences, not in the
        // activity.
        DashBoardActivity again = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        again.onBackPressed();
        assertEquals(count, MySharedPreference.getTotalBackPressed(again));
        assertTrue(again.isFinishing());
        // Leaving means finishing and launching the home category intent.
        assertTrue(shadowOf(again).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
