/*
 * Drives the daily-horoscope screens end to end under Robolectric. A helper lets the splash screen
 * download every feed into storage. The tests then walk from the dashboard to the sign grid, the
 * sign page and the per-sign reading page, comparing the shown text with what each feed should
 * hold. Expected feed text is rebuilt from today's date, so the assertions follow the day the
 * tests run. The third test skips the download and relies on the empty storage each Robolectric
 * test starts with.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.AnimationHoroscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.DailyHoroscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope.ViewHorscopeActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.SplashActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    @Test
    public void signGridToSignPageToHoroscopePage() {
        SplashActivity splash = download();
        // Lets the splash delay run out so the splash starts the dashboard; TestHost.next then
        // picks up that started activity.
        TestHost.advance(5000);
        DashBoardActivity dashboard = TestHost.next(splash, DashBoardActivity.class);
        // Dashboard item 0 is the horoscope entry that opens the sign grid.
        TestHost.click(TestHost.items(dashboard.findViewById(R.id.DashBoard_rvTarotCardList)).get(0));
        DailyHoroscopeActivity grid = TestHost.next(dashboard, DailyHoroscopeActivity.class);
        assertEquals("Daily Horoscope", text(grid, R.id.AppBarWithCard_tvTitle));
        List<View> signs = TestHost.items(grid.findViewById(R.id.DailyHoroscope_rvTarotCardList));
        List<String> names = new ArrayList<>();
        signs.forEach(v -> names.add(text(v, R.id.DailyHoroscopeItem_tvName)));
        assertEquals(Arrays.asList("Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio",
                "Sagittarius", "Capricorn", "Aquarius", "Pisces"), names);

        // In the order asserted above, index 9 is Capricorn: Aries is 0, Sagittarius 8, Capricorn
        // 9.
        TestHost.click(signs.get(9));
        // peek leaves the Intent queued, so TestHost.next below can still start the sign page from
        // it.
        Intent open = shadowOf(grid).peekNextStartedActivity();
        assertEquals(9, open.getIntExtra("position", -1));
        assertEquals("Capricorn", open.getStringExtra("Title"));
        assertEquals(R.drawable.ic_daily_capricorn, open.getIntExtra("Image", 0));
        AnimationHoroscopeActivity sign = TestHost.next(grid, AnimationHoroscopeActivity.class);
        assertEquals("Capricorn", text(sign, R.id.AppBarWithCard_tvTitle));
        // Four heading and description pairs, with one newline inside a pair and a blank line
        // between pairs; both the screen and the share text must produce exactly this.
        String body = "Capricorn Characteristics And Personality\n" + res(R.string.Capricorn_Characteristics_and_Personality)
                + "\n\nCapricorn Love\n" + res(R.string.Capricorn_Love)
                + "\n\nCapricorn Career\n" + res(R.string.Capricorn_Career)
                + "\n\nCapricorn Negative Traits\n" + res(R.string.Capricorn_Negative_Traits);
        assertEquals(body, text(sign, R.id.AnimationHoroscope_tvHeading_1) + "\n" + text(sign, R.id.AnimationHoroscope_tvDesc_1)
                + "\n\n" + text(sign, R.id.AnimationHoroscope_tvHeading_2) + "\n" + text(sign, R.id.AnimationHoroscope_tvDesc_2)
                + "\n\n" + text(sign, R.id.AnimationHoroscope_tvHeading_3) + "\n" + text(sign, R.id.AnimationHoroscope_tvDesc_3)
                + "\n\n" + text(sign, R.id.AnimationHoroscope_tvHeading_4) + "\n" + text(sign, R.id.AnimationHoroscope_tvDesc_4));
        assertEquals(body, shared(sign, R.id.AppBarWithCard_ivShare).getStringExtra(Intent.EXTRA_TEXT));

        // The Next button finishes the sign page and also opens the reading page.
        TestHost.click(sign.findViewById(R.id.Animation_tvBtnNext));
        assertTrue(sign.isFinishing());
        ViewHorscopeActivity page = TestHost.next(sign, ViewHorscopeActivity.class);
        assertEquals("Capricorn", text(page, R.id.AppBarWithCard_tvTitle));
        // The reading page opens on the daily tab with its first feed, daily-horoscope.
        assertEquals(feed("Capricorn", "daily-horoscope"), shown(page));

        // Yearly text comes from bundled string resources rather than a stored feed, and the
        // no-yearly placeholder stays hidden.
        TestHost.click(page.findViewById(R.id.CustomBottomNav_llYearly));
        assertEquals(View.GONE, page.findViewById(R.id.AnimationHoroscope_llNoYearly).getVisibility());
        assertEquals("Capricorn", text(page, R.id.AnimationHoroscope_tvHeading_1));
        assertEquals(res(R.string.capricornDAilyHoroscope), text(page, R.id.ViewHoroscope_tvDescription0));
        assertEquals(res(R.string.yearly_dec1_Capricorn), text(page, R.id.ViewHoroscope_tvDescription1));
        assertEquals(res(R.string.yearly_dec2_Capricorn), text(page, R.id.ViewHoroscope_tvDescription2));
    }

    @Test
    public void eachTabShowsItsOwnFeed() {
        // Only the stored feeds are needed here, so the returned splash is dropped.
        download();
        // Opens the reading page directly with the extras the sign page sends, skipping the grid.
        ViewHorscopeActivity page = page("Aquarius");
        // Each daily tab reads its own feed name: Career reads daily-work and Flirt reads
        // daily-flirt.
        tab(page, "Career");
        assertEquals(feed("Aquarius", "daily-work"), shown(page));
        tab(page, "Flirt");
        assertEquals(feed("Aquarius", "daily-flirt"), shown(page));

        TestHost.click(page.findViewById(R.id.CustomBottomNav_llWeekly));
        // Switching period rebuilds the tab row; weekly has 5 tabs and opens on Overview.
        assertEquals(Arrays.asList("Overview", "Romantic", "Business", "Travel", "Flirt"), tabs(page));
        assertEquals(feed("Aquarius", "weekly-overview"), shown(page));
        tab(page, "Travel");
        assertEquals(feed("Aquarius", "weekly-travel"), shown(page));

        TestHost.click(page.findViewById(R.id.CustomBottomNav_llMonthly));
        assertEquals(Arrays.asList("Overview", "Romantic", "Business", "Fitness"), tabs(page));
        tab(page, "Fitness");
        assertEquals(feed("Aquarius", "monthly-fitness"), shown(page));
        Intent send = shared(page, R.id.AppBarWithCard_ivShare);
        assertEquals("Aquarius", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the raw description as displayed, not the trimmed value from shown().
        assertEquals(text(page, R.id.ViewHoroscope_tvDescription), send.getStringExtra(Intent.EXTRA_TEXT));

        TestHost.click(page.findViewById(R.id.CustomBottomNav_llDaily));
        // Back on daily, the 9 tabs return and the first feed shows again instead of the Flirt tab
        // picked earlier. 9 daily, 5 weekly and 4 monthly tabs make the 18 feeds per sign that
        // download() waits for.
        assertEquals(9, tabs(page).size());
        assertEquals(feed("Aquarius", "daily-horoscope"), shown(page));
    }

    @Test
    public void nothingStoredShowsNoText() {
        // No download ran, so storage is empty and the tabs show an empty description rather than
        // failing.
        ViewHorscopeActivity page = page("Leo");
        assertEquals("", text(page, R.id.ViewHoroscope_tvDescription));
        TestHost.click(page.findViewById(R.id.CustomBottomNav_llWeekly));
        tab(page, "Travel");
        assertEquals("", text(page, R.id.ViewHoroscope_tvDescription));
    }

    /** Stores the 18 feeds the way the app does: the splash downloads them on the first "connected" report. */
    private static SplashActivity download() {
        TestHost.feeds();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestHost.network(true);
        // Waits until 12 signs times 18 feeds, 216 entries, are stored; any lower count means the
        // download is still running.
        TestHost.waitMain(() -> TestHost.storedFeeds(splash) == 12 * 18);
        return splash;
    }

    private static ViewHorscopeActivity page(String sign) {
        // No test here checks the image, so the Aries drawable serves for every sign.
        Intent intent = new Intent().putExtra("Title", sign).putExtra("Image", R.drawable.ic_daily_aries);
        return Robolectric.buildActivity(ViewHorscopeActivity.class, intent).setup().get();
    }

    /** What the feed server stand-in says for that sign in that feed, without its "More horoscopes!" tail. */
    private static String feed(String sign, String feed) {
        // Locale.US keeps English month names whatever the default locale; the sign and feed name
        // are placed into a fixed sentence.
        return LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)) + " - " + sign
                + ", your " + feed + " reading for today.";
    }

    private static String shown(Activity page) {
        // Trims so surrounding whitespace in the view does not break equality with feed().
        return text(page, R.id.ViewHoroscope_tvDescription).trim();
    }

    private static void tab(Activity page, String name) {
        // Finds the tab whose title matches and clicks that title's parent view rather than the
        // text view itself.
        TestHost.click((View) TestHost.withText(page.findViewById(R.id.ViewHoroscope_tabs), name).getParent());
    }

    private static List<String> tabs(Activity page) {
        List<String> names = new ArrayList<>();
        // Collects each tab's title in display order from the tab RecyclerView's items.
        TestHost.items(page.findViewById(R.id.ViewHoroscope_tabs)).forEach(v -> names.add(text(v, R.id.custom_tab_tv_SelectedTitle)));
        return names;
    }

    private static Intent shared(Activity activity, int button) {
        TestHost.click(activity.findViewById(button));
        // get, unlike peek, consumes the Intent, so a later share check sees only the chooser
        // started by its own click.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser, and the actual ACTION_SEND Intent sits inside it under
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    private static String text(Activity activity, int id) {
        // Searches from the window's decor view so any view in the activity's window can be found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String res(int id) {
        // Reads the string from the app's own resources, giving the same text the screens load.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
