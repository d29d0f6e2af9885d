// Stand-in for the OneSignal SDK under its obfuscated name: e_2 = Builder (a = init), l = display
// option, j_2 = opened handler, k = received handler; the host delivers notifications to the last
// initialised builder through deliverOpened / deliverReceived.
package c.d;

import android.content.Context;

import org.json.JSONObject;

public class q1 {
    private static e_2 initialised;

    public static synchronized boolean deliverOpened(JSONObject additionalData) {
        if (initialised == null || initialised.b == null) {
            return false;
        }
        initialised.b.notificationOpened(new w0(new u0(additionalData)));
        return true;
    }

    public static synchronized boolean deliverReceived() {
        if (initialised == null || initialised.c_4 == null) {
            return false;
        }
        initialised.c_4.notificationReceived(new u0(new JSONObject()));
        return true;
    }

    public enum l { Notification }

    public interface j_2 {
        void notificationOpened(w0 result);
    }

    public interface k {
        void notificationReceived(u0 notification);
    }

    public static class e_2 {
        public j_2 b;
        public k c_4;
        public boolean d;
        public l e;

        public e_2(Context context, Object options) {
        }

        public void a() {
            synchronized (q1.class) {
                initialised = this;
            }
        }
    }
}
