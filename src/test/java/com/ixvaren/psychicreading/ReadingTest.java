/*
 * Walks the tarot reading flow from a dashboard item through the intro screen and card selection
 * to the reading screen, for one-card, three-card and yes/no spreads. Cards are picked either from
 * the RecyclerView deck or by tapping empty placeholders, which draw a card themselves. The deck
 * list is read from the adapter by reflection, so tests know which model sits under each tapped
 * view. Timed steps are driven with TestHost.advance, and the millisecond counts are how long the
 * screen waits before showing a pick and opening the reading.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.CardSelectActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.ThinkingActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.TarotReading.ViewCardActivity;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.Model.TarotCardModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Description views of the reading screen in slot order; the first one also holds one-card
     * readings.
     */
    private static final int[] TEXTS = {R.id.ViewCard_tvDescription, R.id.ViewCard_tvDescription2, R.id.ViewCard_tvDescription3};

    @Test
    public void oneCardFromTheList() {
        // Dashboard item 4 is Daily Love.
        CardSelectActivity select = intro(4, "Daily Love");
        // Pressing the button before any pick only shows a toast.
        TestHost.click(select.findViewById(R.id.CardSelect_btnSelectCard));
        assertEquals("Please Select Your Card", ShadowToast.getTextOfLatestToast());

        // Reads the model before clicking, while index 5 is known to match the tapped view.
        TarotCardModel card = deck(select).get(5);
        TestHost.click(cards(select).get(5));
        // After 2000 ms the pick shows in the placeholder, but the reading has not opened yet.
        TestHost.advance(2000);
        assertEquals(card.cardImage, image(select, R.id.CardSelect_ivDailyCard));
        // the picked card fills the placeholder, which then draws no other
        assertFalse(select.findViewById(R.id.CardSelect_ivDailyCard).isClickable());
        assertNull(shadowOf(select).peekNextStartedActivity());
        // One more second, 3000 ms after the tap, and the reading screen starts.
        TestHost.advance(1000);
        ViewCardActivity reading = TestHost.next(select, ViewCardActivity.class);
        assertEquals("Daily Love", text(reading, R.id.AppBarWithCard_tvTitle));
        assertEquals(card.dailyLove, text(reading, R.id.ViewCard_tvDescription));
        // the banner below gets no fill and leaves the screen to the reading
        View shown = reading.findViewById(R.id.ViewCard_tvDescription);
        assertTrue(shown.isShown() && shown.getGlobalVisibleRect(new Rect()));
        assertEquals(card.cardImage, image(reading, R.id.ViewCard_ivTarot));

        TestHost.click(reading.findViewById(R.id.AppBarWithCard_ivShare));
        Intent share = shadowOf(reading).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Daily Love", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the title, a newline, then the reading.
        assertEquals("Daily Love\n" + card.dailyLove, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void threeCardsFromTheList() {
        // Dashboard item 5 is Love Tarot, a three-card spread.
        CardSelectActivity select = intro(5, "Love Tarot");
        int size = deck(select).size();
        List<TarotCardModel> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The deck is re-read each round because every accepted pick removes its card. Index
            // i*5 (0, 5, 10) therefore always names the card under the view tapped next.
            picked.add(deck(select).get(i * 5));
            TestHost.click(cards(select).get(i * 5));
            // a second pick within 1000 ms is dropped
            cards(select).get(0).performClick();
            // Waiting 1000 ms lets the next pick through.
            TestHost.advance(1000);
        }
        // Three accepted picks removed three cards, and the dropped extra clicks removed none.
        assertEquals(size - 3, deck(select).size());
        assertFalse(deck(select).contains(picked.get(2)));
        int[] slots = {R.id.CardSelect_ivThreeCard_1, R.id.CardSelect_ivThreeCard_2, R.id.CardSelect_ivThreeCard_3};
        for (int i = 0; i < 3; i++) {
            // Slots fill in pick order.
            assertEquals(picked.get(i).cardImage, image(select, slots[i]));
            // picks from the list fill the slots, so tapping them draws no extra card
            assertFalse(select.findViewById(slots[i]).isClickable());
        }
        // The reading opens 1400 ms after the third pick.
        TestHost.advance(1400);
        ViewCardActivity reading = TestHost.next(select, ViewCardActivity.class);
        assertEquals("Love Tarot", text(reading, R.id.AppBarWithCard_tvTitle));
        for (int i = 0; i < 3; i++) {
            // Each card's love text lands in the description view of its slot.
            assertEquals(picked.get(i).loveCard, text(reading, TEXTS[i]));
        }

        // Asking again starts the question screen and finishes the reading.
        TestHost.click(reading.findViewById(R.id.ll_ask_repeat_question));
        assertEquals(AsqAQuestionActivity.class.getName(),
                shadowOf(reading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reading.isFinishing());
    }

    @Test
    public void placeholdersThenButton() {
        // Index 3 is the yes/no spread, which uses the single daily placeholder.
        CardSelectActivity yesNo = select(3);
        View daily = yesNo.findViewById(R.id.CardSelect_ivDailyCard);
        // Tapping an empty placeholder draws a card into it and makes it unclickable, so it cannot
        // draw twice.
        TestHost.click(daily);
        assertFalse(daily.isClickable());
        TestHost.click(yesNo.findViewById(R.id.CardSelect_btnSelectCard));
        ViewCardActivity answer = TestHost.next(yesNo, ViewCardActivity.class);
        TarotCardModel card = yesNo.three_card.get(0);
        // Either answer may come up, so both titles are accepted, and the description must be the
        // card's yes or no text to match.
        boolean yes = text(answer, R.id.ViewCard_tvShrtTitle).equals("Your Answer is 'YES'");
        assertTrue(yes || text(answer, R.id.ViewCard_tvShrtTitle).equals("Your Answer is 'NO'"));
        assertEquals(yes ? card.yesCard : card.noCard, text(answer, R.id.ViewCard_tvDescription));

        // Index 1 is a three-card spread with three placeholders.
        CardSelectActivity three = select(1);
        TestHost.click(three.findViewById(R.id.CardSelect_ivThreeCard_1));
        TestHost.click(three.findViewById(R.id.CardSelect_ivThreeCard_2));
        TestHost.click(three.findViewById(R.id.CardSelect_btnSelectCard));
        // With only two cards drawn, the button refuses and shows a toast.
        assertEquals("Please Select All Card", ShadowToast.getTextOfLatestToast());
        TestHost.click(three.findViewById(R.id.CardSelect_ivThreeCard_3));
        TestHost.click(three.findViewById(R.id.CardSelect_btnSelectCard));
        ViewCardActivity reading = TestHost.next(three, ViewCardActivity.class);
        // Draws never repeat a card within one spread.
        assertEquals(3, three.three_card.stream().map(c -> c.Name).distinct().count());
        for (int i = 0; i < 3; i++) {
            assertEquals(three.three_card.get(i).threeCard, text(reading, TEXTS[i]));
        }
    }

    /** Taps the dashboard card, checks its intro screen and goes on to card selection. */
    private static CardSelectActivity intro(int index, String name) {
        // The same index selects both the dashboard item and the ArrayListData entry, so the two
        // lists must keep the same order.
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        TestHost.click(TestHost.items(dashboard.findViewById(R.id.DashBoard_rvTarotCardList)).get(index));
        ThinkingActivity thinking = TestHost.next(dashboard, ThinkingActivity.class);
        TarotCardModel spread = ArrayListData.tarotCardData(thinking).get(index);
        assertEquals(name, text(thinking, R.id.AppBarWithCard_tvTitle));
        assertEquals(spread.LongDescription, text(thinking, R.id.Thinking_tvLongDescription));
        boolean love = name.equals("Love Tarot");
        // Love Tarot hides the first title image and shows its picture in the second one instead.
        assertEquals(love, thinking.findViewById(R.id.Thinking_ivTitleImage).getVisibility() == View.GONE);
        assertEquals(spread.CompleteTarotImage, image(thinking, love ? R.id.Thinking_ivTitleImage2 : R.id.Thinking_ivTitleImage));
        TestHost.click(thinking.findViewById(R.id.Thinking_tvNext));
        CardSelectActivity select = TestHost.next(thinking, CardSelectActivity.class);
        // The intro passes both the index and the spread model on to card selection.
        assertEquals(index, select.position);
        assertEquals(name, select.tarotCardModel.Name);
        return select;
    }

    /** Card selection started with the Intent the intro screen sends. */
    private static CardSelectActivity select(int index) {
        // Uses the same extras the intro sends: "position", and the spread model under "Intent".
        TarotCardModel spread = ArrayListData.tarotCardData(RuntimeEnvironment.getApplication()).get(index);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardSelectActivity.class)
                .putExtra("position", index).putExtra("Intent", spread);
        return Robolectric.buildActivity(CardSelectActivity.class, intent).setup().get();
    }

    private static List<TarotCardModel> deck(CardSelectActivity select) {
        // Reads RecyclerView's private "adapter" field, then the adapter's "arrayList"; renaming
        // either field breaks these tests. The returned list is the one the adapter holds, so
        // removals show up in it.
        Object adapter = ReflectionHelpers.getField(select.findViewById(R.id.CardSelect_rvCard), "adapter");
        return ReflectionHelpers.getField(adapter, "arrayList");
    }

    private static List<View> cards(CardSelectActivity select) {
        List<View> cards = new ArrayList<>();
        for (View item : TestHost.items(select.findViewById(R.id.CardSelect_rvCard))) {
            // Each item's curve card image is the view that takes the tap.
            cards.add(item.findViewById(R.id.item_tarot_card_ivCurveCard));
        }
        return cards;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(Activity activity, int id) {
        // Compares drawables by the resource id they were created from, which is what the model
        // fields hold.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
