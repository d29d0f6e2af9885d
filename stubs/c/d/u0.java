// Stand-in for OneSignal's notification under its obfuscated name: a.e is the payload's additional data.
package c.d;

import org.json.JSONObject;

public class u0 {
    public final Payload a;

    public u0(JSONObject additionalData) {
        a = new Payload(additionalData);
    }

    public static class Payload {
        public final JSONObject e;

        Payload(JSONObject additionalData) {
            e = additionalData;
        }
    }
}
