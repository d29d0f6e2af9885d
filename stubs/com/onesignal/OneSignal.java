// Stand-in for the OneSignal SDK under its real names: aliases of c.d.q1 (whose deliverOpened /
// deliverReceived it inherits).
package com.onesignal;

import android.content.Context;

import c.d.q1;
import c.d.w0;

public class OneSignal extends q1 {
    public static class Builder extends e_2 {
        public Builder(Context context, Object options) {
            super(context, options);
        }
    }

    public interface OSInFocusDisplayOption {
        l Notification = l.Notification;
    }

    public interface NotificationOpenedHandler extends j_2 {
        void notificationOpened(OSNotificationOpenResult result);

        default void notificationOpened(w0 result) {
            notificationOpened(new OSNotificationOpenResult(result));
        }
    }
}
