package app.listeners.dashboard;

import c.d.q1;
import c.d.u0;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;

/**
 * Runs on each received notification and applies setVibration using the dashboard context of host.
 */
public final class VibrationNotificationListener implements q1.k {
    public final DashBoardActivity host;

    @Override
    public final void notificationReceived(u0 notification) {
        StaticClass.setVibration(this.host.context);
    }

    public VibrationNotificationListener(DashBoardActivity host) {
        this.host = host;
    }
}
