/*
 * Robolectric tests of the ask-a-question path. The form screen checks its fields and picks a
 * card, CardSelectionActivity stores the question, and the purchase step either stops at a
 * stay-tuned dialog or runs the billing flow. Paid state is a static switch on BillingClientImpl
 * that @After resets. Stored data is read back from FirebaseDatabase references as Gson trees, and
 * TestHost supplies clicks, main-looper idling and polling.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.CardSelectionActivity;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.Model.FeedBackModel;
import com.ixvaren.psychicreading.Model.TarotCardModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {

    @After
    public void unpay() {
        BillingClientImpl.setPaidForTest(false);
    }

    @Test
    public void formWithPickedDateAndTimeOpensCardSelectionWithCardAndQuestion() {
        AsqAQuestionActivity form = Robolectric.buildActivity(AsqAQuestionActivity.class).setup().get();
        TestHost.click(form.findViewById(R.id.AskQues_tvDate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(date.isShowing());
        assertTrue(date.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Picker months start at zero, so 1 is February, and day 29 is valid only because that
        // year is a leap year.
        date.updateDate(2020, 1, 29);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run the click's posted work before the label is read.
        TestHost.idle();
        assertEquals("2020-02-29", text(form, R.id.AskQues_tvDate));

        TestHost.click(form.findViewById(R.id.AskQues_tvTime));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(13, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idle();
        // Hour 13 must show in 12-hour form, and the expected string ends with a space.
        assertEquals("01:05 PM ", text(form, R.id.AskQues_tvTime));

        ((EditText) form.findViewById(R.id.AskQues_etYourPhoneNumber)).setText("5550100");
        Intent intent = submit(form, "Ann Lee", "ann@example.com", "Will I travel this year?");
        assertEquals(CardSelectionActivity.class.getName(), intent.getComponent().getClassName());
        TarotCardModel card = (TarotCardModel) intent.getSerializableExtra("Intent");
        FeedBackModel model = (FeedBackModel) intent.getSerializableExtra("Intent FeedBack");
        // The position extra indexes masterTarotData, so the card sent must be the entry at that
        // index.
        assertEquals(ArrayListData.masterTarotData(form).get(intent.getIntExtra("position", -1)).Name, card.Name);
        // Each form value must land in its own FeedBackModel field, with the card's name copied
        // into cardName.
        assertEquals(List.of("Ann Lee", "5550100", "ann@example.com", "2020-02-29", "01:05 PM ", "Will I travel this year?", card.Name),
                List.of(model.name, model.phone_number, model.email, model.dob, model.birthtime, model.message, model.cardName));

        int before = records("UnSubscribed Users").size();
        // Only creating CardSelectionActivity from this intent writes the record, so the count is
        // taken just before it.
        Robolectric.buildActivity(CardSelectionActivity.class, intent).setup();
        List<JsonObject> after = records("UnSubscribed Users");
        assertEquals(before + 1, after.size());
        // Index before is the first record added by this screen, since records lists entries in
        // the tree's order.
        JsonObject stored = after.get(before);
        assertEquals("Ann Lee", stored.get("name").getAsString());
        assertEquals(card.Name, stored.get("cardName").getAsString());
        assertFalse(stored.get("IsSubscribedUser").getAsBoolean());
    }

    @Test
    public void formChecksNameThenEmailThenQuestionAndCountsCharacters() {
        AsqAQuestionActivity form = Robolectric.buildActivity(AsqAQuestionActivity.class).setup().get();
        // Each submit fixes the field the previous one failed on, which proves the order name,
        // then email, then question; a null intent means nothing started.
        assertNull(submit(form, "", "ann@example.com", "Why?"));
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the @ is rejected.
        assertNull(submit(form, "Ann", "ann@example", "Why?"));
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        assertNull(submit(form, "Ann", "ann@example.com", ""));
        assertEquals("Please enter your question", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.AskQues_etQuestion)).setText("x".repeat(30));
        // The counter shows the characters left out of 100: 100 minus 30 gives 70.
        assertEquals("70 / 100", text(form, R.id.FeedBack_tvTextLimit));
    }

    @Test
    public void unpaidPurchaseShowsStayTunedAndStoresNoQuestion() {
        CardSelectionActivity cards = cardSelection();
        // Before a card is flipped, the button only toasts and opens no dialog.
        TestHost.click(cards.findViewById(R.id.CardSelection_btnSelectCard));
        assertEquals("Please select the card first!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        int before = records("Asq_a_Question").size();
        flipAndPay(cards);
        Dialog dialog = shownDialog("Stay Tuned !");
        // When unpaid, no billing activity starts and the question count stays the same.
        assertNull(shadowOf(cards).getNextStartedActivity());
        assertEquals(before, records("Asq_a_Question").size());
        TestHost.click(dialog.findViewById(R.id.BuyNowForPremium_btnDismiss));
        assertFalse(dialog.isShowing());
        // Dismissing the dialog also finishes the card screen.
        assertTrue(cards.isFinishing());
    }

    @Test
    public void paidPurchaseIsConsumedAndStoresSubscribedQuestion() {
        BillingClientImpl.setPaidForTest(true);
        CardSelectionActivity cards = cardSelection();
        FeedBackModel model = (FeedBackModel) cards.getIntent().getSerializableExtra("Intent FeedBack");
        int before = records("Asq_a_Question").size();
        flipAndPay(cards);
        // The billing flow starts asynchronously, so the test polls until an activity is queued.
        TestHost.waitMain(() -> shadowOf(cards).peekNextStartedActivity() != null);
        Intent buy = shadowOf(cards).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        assertNotNull(buy.getParcelableExtra("result_receiver"));
        assertNotNull(buy.getParcelableExtra("BUY_INTENT"));
        // Running ProxyBillingActivity with the buy intent completes the purchase in the test
        // environment and hands the result back through the result_receiver extra.
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();

        Dialog dialog = shownDialog("Thanks for asking your Question!");
        // The consumed purchase also toasts the thanks message and stores the question as
        // subscribed.
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        List<JsonObject> after = records("Asq_a_Question");
        assertEquals(before + 1, after.size());
        JsonObject stored = after.get(before);
        assertTrue(stored.get("IsSubscribedUser").getAsBoolean());
        assertEquals(model.cardName, stored.get("cardName").getAsString());
        assertEquals(model.email, stored.get("email").getAsString());
        TestHost.click(dialog.findViewById(R.id.BuyNowForPremium_btnDismiss));
        assertTrue(cards.isFinishing());
    }

    private static CardSelectionActivity cardSelection() {
        AsqAQuestionActivity form = Robolectric.buildActivity(AsqAQuestionActivity.class).setup().get();
        submit(form, "Bo", "bo@example.org", "Is it the right job?");
        // TestHost.next takes the activity the form started and brings it up; idling then lets its
        // setup finish.
        CardSelectionActivity cards = TestHost.next(form, CardSelectionActivity.class);
        TestHost.idle();
        return cards;
    }

    private static void flipAndPay(CardSelectionActivity cards) {
        // Flipping the card turns the button into the payment prompt, and the second tap starts
        // the purchase step.
        TestHost.click(cards.findViewById(R.id.CardSelect_ivDailyCard));
        assertEquals("Proceed to Pay", text(cards, R.id.CardSelection_btnSelectCard));
        TestHost.click(cards.findViewById(R.id.CardSelection_btnSelectCard));
    }

    private static Dialog shownDialog(String title) {
        // Waits for a showing dialog that contains the title view, since an earlier dialog may
        // still be the latest one.
        TestHost.waitMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.PremiumPaymentSuccessMsg_tvTitle) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.PremiumPaymentSuccessMsg_tvTitle)).getText().toString());
        return dialog;
    }

    /** Fills the form, taps its button and returns the Intent it started, or null. */
    private static Intent submit(AsqAQuestionActivity form, String name, String email, String question) {
        ((EditText) form.findViewById(R.id.AskQues_etYourName)).setText(name);
        ((EditText) form.findViewById(R.id.AskQues_etEmail)).setText(email);
        ((EditText) form.findViewById(R.id.AskQues_etQuestion)).setText(question);
        TestHost.click(form.findViewById(R.id.AskQuestioningFragment_btnSelectCard));
        // peek leaves the started intent queued, so a later TestHost.next can still take it.
        return shadowOf(form).peekNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<JsonObject> records(String node) {
        // value() gives the node's tree, or null when nothing is stored, which yields an empty
        // list.
        JsonElement tree = FirebaseDatabase.getInstance().getReference(node).value();
        List<JsonObject> list = new ArrayList<>();
        if (tree != null) {
            for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                list.add(e.getValue().getAsJsonObject());
            }
        }
        return list;
    }
}
