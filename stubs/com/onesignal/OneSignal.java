// Stand-in for the OneSignal SDK: no service; the host delivers notifications to the handlers of the
// last initialised Builder through deliverOpened / deliverReceived.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static Builder initialised;

    public static synchronized boolean deliverOpened(JSONObject additionalData) {
        if (initialised == null || initialised.mNotificationOpenedHandler == null) {
            return false;
        }
        initialised.mNotificationOpenedHandler.notificationOpened(new OSNotificationOpenResult(new OSNotification(additionalData)));
        return true;
    }

    public static synchronized boolean deliverReceived() {
        if (initialised == null || initialised.mNotificationReceivedHandler == null) {
            return false;
        }
        initialised.mNotificationReceivedHandler.notificationReceived(new OSNotification(new JSONObject()));
        return true;
    }

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public static class Builder {
        public NotificationOpenedHandler mNotificationOpenedHandler;
        public NotificationReceivedHandler mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context, Object options) {
        }

        public void init() {
            synchronized (OneSignal.class) {
                // Only records this builder for deliverOpened and deliverReceived; the SDK's init
                // starts OneSignal and registers for push.
                initialised = this;
            }
        }
    }
}
