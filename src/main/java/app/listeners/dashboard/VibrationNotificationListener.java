package app.listeners.dashboard;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

/**
 * Runs on each received notification and applies setVibration using the dashboard context of host.
 */
public final class VibrationNotificationListener implements OneSignal.NotificationReceivedHandler {
    public final DashBoardActivity host;

    @Override
    public final void notificationReceived(OSNotification notification) {
        StaticClass.setVibration(this.host.context);
    }

    public VibrationNotificationListener(DashBoardActivity host) {
        this.host = host;
    }
}
