/*
 * Robolectric tests of the rating dialog opened from the drawer. Star taps set images and reveal
 * OK, and four or five stars send the user to the store page. Lower ratings open a contact form
 * that checks its fields, stores a Feedback record and mails it. Mail goes to a GreenMail SMTP
 * server on a free loopback port, and the JavaMail system properties point at it before each test
 * and are cleared after.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;

import jakarta.mail.internet.MimeMessage;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Index k - 1 is the star for a rating of k.
     */
    private static final int[] STARS = {R.id.SpecialistProfile_ivStarSelectParent1, R.id.SpecialistProfile_ivStarSelectParent2,
        R.id.SpecialistProfile_ivStarSelectParent3, R.id.SpecialistProfile_ivStarSelectParent4,
        R.id.SpecialistProfile_ivStarSelectParent5};
    /**
     * dynamicPort lets the server pick a free port, which is read back after start.
     */
    private final GreenMail smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
    private Map<String, String> mailSettings;
    private DashBoardActivity dash;

    @Before
    public void start() {
        smtp.start();
        mailSettings = Map.of("mail.smtp.host", "127.0.0.1", "mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()),
                "mail.user", "app@tarotapp.example");
        // These are set as system properties because the mail task copies them over its defaults
        // at send time.
        mailSettings.forEach(System::setProperty);
        dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Cleared so that later tests do not send to a stopped server.
        mailSettings.keySet().forEach(System::clearProperty);
        smtp.stop();
    }

    private Dialog rate(int stars) {
        TestHost.click(dash.findViewById(R.id.NavBar_llNavRateUs));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestHost.click(dialog.findViewById(STARS[stars - 1]));
        return dialog;
    }

    private static int records() {
        JsonElement all = FirebaseDatabase.getInstance().getReference("Feedback").value();
        // A missing node counts as zero records.
        return all == null ? 0 : all.getAsJsonObject().size();
    }

    private static EditText field(Dialog dialog, int id, String text) {
        EditText field = dialog.findViewById(id);
        field.setText(text);
        return field;
    }

    @Test
    public void starsSetTheirImagesAndRevealOk() {
        Dialog dialog = rate(1);
        // The mixed order checks that a tap both raises and lowers the selection.
        for (int stars : new int[] {5, 2, 4, 3, 1}) {
            TestHost.click(dialog.findViewById(STARS[stars - 1]));
            for (int i = 0; i < 5; i++) {
                ImageView star = dialog.findViewById(STARS[i]);
                // For 3 stars, indices 0 to 2 show the selected image, and 3 and 4 show the
                // unselected one.
                assertEquals(i < stars ? R.drawable.ic_star_selected : R.drawable.ic_star_unselected,
                        shadowOf(star.getDrawable()).getCreatedFromResId());
            }
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.FeedbackListnerLayout_btnOK).getVisibility());
        }
    }

    @Test
    public void fourOrFiveStarsOpenTheStorePage() {
        for (int stars : new int[] {4, 5}) {
            // Cleared each round so that the flag checked below comes from this rating alone.
            MySharedPreference.setIsFeedBackSend(dash, false);
            Dialog dialog = rate(stars);
            TestHost.click(dialog.findViewById(R.id.FeedbackListnerLayout_btnOK));
            assertFalse(dialog.isShowing());
            Intent store = shadowOf(dash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The OK tap closes the dialog, opens the store page and marks feedback as sent.
            assertEquals(DashboardTest.STORE, store.getDataString());
            assertTrue(MySharedPreference.getIsFeedBackSend(dash));
        }
    }

    @Test
    public void contactFormChecksFieldsInOrder() throws Exception {
        Dialog dialog = rate(3);
        View send = dialog.findViewById(R.id.FeedbackListnerLayout_btnSendEmail);
        // With three stars, OK opens the contact form instead of the store page.
        TestHost.click(dialog.findViewById(R.id.FeedbackListnerLayout_btnOK));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.FeedbackListnerLayout_llDataLayout).getVisibility());
        int before = records();

        EditText query = field(dialog, R.id.FeedbackListnerLayout_etYourQuery, "Nice");
        EditText subject = field(dialog, R.id.FeedbackListnerLayout_etSubject, "");
        EditText email = field(dialog, R.id.FeedbackListnerLayout_etEmail, "ann@");
        EditText name = field(dialog, R.id.FeedbackListnerLayout_etName, "");
        // This is the order the form validates in; each round fixes the field that failed.
        EditText[] order = {name, email, subject, query};
        for (int bad = 0; bad < order.length; bad++) {
            TestHost.click(send);
            for (int i = bad; i < order.length; i++) {
                // Only the first invalid field still under test carries an error, and the later
                // ones stay untouched.
                assertEquals(i == bad, order[i].getError() != null);
            }
            // With name and email fixed and the subject still empty, nothing may be stored, mailed
            // or marked sent.
            if (bad == 2) {
                assertEquals(before, records());
                assertFalse(smtp.waitForIncomingEmail(1000, 1));
                assertFalse(MySharedPreference.getIsFeedBackSend(dash));
            }
            if (bad < 3) {
                // At round 3 nothing is fixed, since the four-character query is the field that
                // fails.
                order[bad].setText(new String[] {"Ann", "ann@example.com", "Cards"}[bad]);
            }
        }
        assertTrue(dialog.isShowing());
        // The counter shows 100 minus the 4 characters of the query.
        assertEquals("96 / 100", ((TextView) dialog.findViewById(R.id.FeedbackListnerLayout_tvTextLimit)).getText().toString());
    }

    @Test
    public void validFormSendsRecordAndMail() throws Exception {
        Dialog dialog = rate(1);
        TestHost.click(dialog.findViewById(R.id.FeedbackListnerLayout_btnOK));
        int before = records();
        field(dialog, R.id.FeedbackListnerLayout_etName, "Ann Lee");
        field(dialog, R.id.FeedbackListnerLayout_etEmail, "ann@example.com");
        field(dialog, R.id.FeedbackListnerLayout_etSubject, "Slow cards");
        field(dialog, R.id.FeedbackListnerLayout_etYourQuery, "The cards load slowly");
        TestHost.click(dialog.findViewById(R.id.FeedbackListnerLayout_btnSendEmail));

        assertFalse(dialog.isShowing());
        assertEquals(before + 1, records());
        JsonObject all = FirebaseDatabase.getInstance().getReference("Feedback").value().getAsJsonObject();
        // reduce keeps the last key, which is the record just added, as long as keys stay in
        // insertion order.
        JsonObject record = all.get(all.keySet().stream().reduce((a, b) -> b).get()).getAsJsonObject();
        assertEquals("Ann Lee", record.get("name").getAsString());
        assertEquals("ann@example.com", record.get("email").getAsString());
        assertEquals("Slow cards", record.get("subject").getAsString());
        assertEquals("The cards load slowly", record.get("query").getAsString());
        // A one-star rating is stored as experience Bad.
        assertEquals("Bad", record.get("experience").getAsString());

        // A background task sends the mail, so the test waits up to ten seconds for it.
        assertTrue(smtp.waitForIncomingEmail(10000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        // The recipient comes from the app, and the sender comes from the mail.user property set
        // in start.
        assertEquals("feedback@tarotapp.example", mail.getAllRecipients()[0].toString());
        assertEquals("app@tarotapp.example", mail.getFrom()[0].toString());
        assertEquals("Slow cards", mail.getSubject());
        assertEquals("New FeedBack By: \nEmail: ann@example.com\n Subject: Slow cards\n Query: The cards load slowly",
                GreenMailUtil.getBody(mail).replace("\r\n", "\n"));
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(MySharedPreference.getIsFeedBackSend(dash));
    }
}
