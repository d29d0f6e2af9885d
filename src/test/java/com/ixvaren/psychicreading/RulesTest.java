/*
 * Unit-level checks of smaller pieces: the formatting done by the time and date picker listeners,
 * horoscope lists and flags round-tripped through MySharedPreference, single selection in the tab
 * adapter, and pick limits in the tarot card adapter. Adapters are attached to bare RecyclerViews
 * built on the application context. TestHost.items reads their rows, so clicks reach the same
 * views a user would tap.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.ui.DatePickerListener;
import app.feedback.ui.TimePickerListener;

import com.ixvaren.psychicreading.Adapter.TabRecyclerViewAdapter;
import com.ixvaren.psychicreading.Adapter.TarotCardAdapter;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;
import com.ixvaren.psychicreading.Model.TarotCardModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Robolectric's application, which starts fresh for each test, so stored preferences begin
     * empty.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickerTexts() {
        List<String> got = new ArrayList<>();
        // The callback gets the zero-padded hour and minute plus 12-hour text with a trailing
        // space. For example, 13:05 gives "13|05|01:05 PM ", and hour 0 shows as 12 AM.
        TimePickerListener time = new TimePickerListener((h, m, text) -> got.add(h + "|" + m + "|" + text));
        for (int[] t : new int[][] {{0, 7}, {9, 5}, {12, 30}, {13, 5}, {23, 59}}) {
            time.onTimeSet(null, t[0], t[1]);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(2020, Calendar.JUNE, 1, 15, 30, 20);
        // Months are zero-based, so 11 is Dec and 1 is Feb. The output shows midnight even though
        // the calendar held 15:30:20, so the time of day is not carried over.
        new DatePickerListener(calendar, "EEE d MMM yyyy HH:mm:ss.SSS", got::add).onDateSet(null, 2023, 11, 31);
        new DatePickerListener(calendar, "yyyy-MM-dd", got::add).onDateSet(null, 2024, 1, 29);
        assertEquals(List.of("00|07|12:07 AM ", "09|05|09:05 AM ", "12|30|12:30 PM ", "13|05|01:05 PM ",
                "23|59|11:59 PM ", "Sun 31 Dec 2023 00:00:00.000", "2024-02-29"), got);
    }

    @Test
    public void storedListsAndFlags() {
        // Fresh storage gives an empty list, false and 0.
        assertTrue(MySharedPreference.getDailyHoroscopeData(context).isEmpty());
        assertFalse(MySharedPreference.getIsFeedBackSend(context));
        assertEquals(0, MySharedPreference.getTotalBackPressed(context));
        ArrayList<DailyHoroscopeModel> weekly = new ArrayList<>(List.of(
                new DailyHoroscopeModel("Leo", "Weekly Horoscope", "Bold.", "Overview"),
                new DailyHoroscopeModel("Virgo", "Weekly Horoscope", "Calm.", "Travel")));
        // Daily gets only the first entry, which shows that the daily, weekly and monthly lists
        // are stored separately.
        MySharedPreference.setDailyHoroscopeData(context, new ArrayList<>(weekly.subList(0, 1)));
        MySharedPreference.setWeeklyHoroscopeData(context, weekly);
        MySharedPreference.setMonthlyHoroscopeData(context, new ArrayList<>());
        ArrayList<DailyHoroscopeModel> back = MySharedPreference.getWeeklyHoroscopeData(context);
        // All four fields survive the round trip.
        assertEquals("Virgo|Weekly Horoscope|Calm.|Travel",
                back.get(1).rashi_name + "|" + back.get(1).time + "|" + back.get(1).description + "|" + back.get(1).HoroscopeName);
        assertEquals(2, back.size());
        assertEquals("Leo", MySharedPreference.getDailyHoroscopeData(context).get(0).rashi_name);
        // An empty list stored reads back empty.
        assertTrue(MySharedPreference.getMonthlyHoroscopeData(context).isEmpty());
    }

    @Test
    public void exactlyOneTabSelected() {
        ArrayList<TarotCardModel> tabs = ArrayListData.weeklyTarotFragment();
        List<String> reported = new ArrayList<>();
        RecyclerView rv = new RecyclerView(context, null);
        // The adapter sets IsSelected on the very list passed in, and the assertions read that
        // list back.
        rv.setAdapter(new TabRecyclerViewAdapter(context, tabs, (name, position) -> reported.add(name + position)));
        TestHost.click(tab(rv, 2));
        tab(rv, 4).performClick();
        TestHost.click(tab(rv, 2));
        // Overview at position 0 is reported first. The performClick on tab 4 is not reported, and
        // clicking the already selected tab reports it again.
        assertEquals(List.of("Overview0", "Business2", "Business2"), reported);
        // Only Business at index 2 ends up selected.
        assertEquals(List.of(false, false, true, false, false), tabs.stream().map(t -> t.IsSelected).collect(Collectors.toList()));
        TextView title = TestHost.items(rv).get(2).findViewById(R.id.custom_tab_tv_SelectedTitle);
        // The selected tab's title takes colorPrimaryLight.
        assertEquals(context.getColor(R.color.colorPrimaryLight), title.getCurrentTextColor());
    }

    @Test
    public void threeCardSpreadTakesThreeCards() {
        ArrayList<TarotCardModel> deck = new ArrayList<>(ArrayListData.masterTarotData(context).subList(0, 6));
        List<TarotCardModel> original = new ArrayList<>(deck);
        List<Object> picks = new ArrayList<>();
        // A three-card spread on a six-card deck; the adapter removes each accepted pick from this
        // same list.
        RecyclerView rv = cards("Love Tarot", deck, picks);
        pick(rv);
        // An immediate second tap right after a pick is not reported.
        TestHost.click(card(rv, 0));
        pick(rv);
        pick(rv);
        // The fourth pick is ignored once three cards are taken.
        pick(rv);
        TestHost.advance(1000);
        // Each pick reports its 1-based count and the card then at index 0, which is the next
        // original card each time.
        assertEquals(List.of(1, original.get(0), 2, original.get(1), 3, original.get(2)), picks);
        assertEquals(original.subList(3, 6), deck);
    }

    @Test
    public void oneCardSpreadTakesOneCard() {
        ArrayList<TarotCardModel> deck = new ArrayList<>(ArrayListData.masterTarotData(context).subList(0, 6));
        List<Object> picks = new ArrayList<>();
        RecyclerView rv = cards("Daily Tarot", deck, picks);
        TestHost.advance(600);
        // The long press on card 3 gives the only recorded pick, and the later tap on card 0 adds
        // nothing.
        card(rv, 3).performLongClick();
        pick(rv);
        assertEquals(List.of(1, deck.get(3)), picks);
        // A one-card spread leaves the deck whole.
        assertEquals(6, deck.size());
    }

    private RecyclerView cards(String spread, ArrayList<TarotCardModel> deck, List<Object> picks) {
        RecyclerView rv = new RecyclerView(context, null);
        // The spread name decides how many cards the adapter accepts; the callback receives the
        // view, the pick count and the card.
        rv.setAdapter(new TarotCardAdapter(context, new TarotCardModel(spread, false), deck, (view, number, card) -> {
            picks.add(number);
            picks.add(card);
        }));
        return rv;
    }

    private static void pick(RecyclerView rv) {
        // Each pick waits 500 ms first, so taps are spaced apart.
        TestHost.advance(500);
        TestHost.click(card(rv, 0));
    }

    private static View card(RecyclerView rv, int i) {
        return TestHost.items(rv).get(i).findViewById(R.id.item_tarot_card_ivCurveCard);
    }

    private static View tab(RecyclerView rv, int i) {
        return TestHost.items(rv).get(i).findViewById(R.id.custom_tab_ll_Slct_Unslct);
    }
}
