package app.listeners.dashboard;

import c.d.q1;
import c.d.u0;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity$1;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;

/**
 * Runs on each received notification and applies setVibration using the dashboard context reached
 * through host.
 */
public final class VibrationNotificationListener implements q1.k {
    public final DashBoardActivity$1 host;

    @Override
    public final void notificationReceived(u0 notification) {
        StaticClass.setVibration(this.host.this$0.context);
    }

    public VibrationNotificationListener(DashBoardActivity$1 host) {
        this.host = host;
    }
}
