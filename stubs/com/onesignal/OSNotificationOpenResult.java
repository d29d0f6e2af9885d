// Stand-in for OneSignal's OSNotificationOpenResult: the real name of c.d.w0.
package com.onesignal;

import c.d.w0;

public class OSNotificationOpenResult extends w0 {
    public OSNotificationOpenResult(w0 result) {
        super(result.a);
    }
}
