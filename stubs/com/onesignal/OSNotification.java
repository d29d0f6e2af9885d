// Stand-in for OneSignal's OSNotification: payload.additionalData is the data sent with it.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final OSNotificationPayload payload;

    public OSNotification(JSONObject additionalData) {
        payload = new OSNotificationPayload(additionalData);
    }
}
