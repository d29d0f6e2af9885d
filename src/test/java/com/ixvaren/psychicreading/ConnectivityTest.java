/*
 * Checks how screens react to connectivity broadcasts sent through TestHost.network, and that each
 * screen registers the connectivity receiver only while it is resumed.
 */
package com.ixvaren.psychicreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void secondLostReportShowsTheDialogAndAReconnectDismissesIt() {
        Robolectric.buildActivity(DashBoardActivity.class).setup();
        // The first lost report is ignored; only the second in a row shows the dialog.
        TestHost.network(false);
        assertNull(ShadowDialog.getLatestDialog());

        TestHost.network(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so back or outside taps do not close it; a reconnect or
        // its close button does.
        assertFalse(shadowOf(dialog).isCancelable());

        TestHost.network(true);
        assertFalse(dialog.isShowing());

        // After a reconnect, one lost report is enough to show it again.
        TestHost.network(false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_internetCConnectivityDialog_iv_BtnClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void receiverIsRegisteredOnlyWhileTheScreenIsResumed() {
        for (Class<? extends Activity> screen : new Class[] {DashBoardActivity.class, AsqAQuestionActivity.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            assertEquals(1, receivers());
            // Pausing must unregister the receiver and resuming must register it again, leaving
            // exactly one receiver.
            controller.pause();
            assertEquals(0, receivers());
            controller.resume();
            assertEquals(1, receivers());
            // Full teardown happens before the next screen so that its count starts from zero.
            controller.pause().stop().destroy();
        }
    }

    private static int receivers() {
        // Counts the receivers the application has registered for CONNECTIVITY_ACTION.
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size();
    }
}
