// Stand-in for Play Billing's SkuDetails: b is its JSON; a_2 is a query result (list, code, message).
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(JSONObject json) {
        b = json;
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + b;
    }

    public static final class a_2 {
        public final List<SkuDetails> a;
        public final int b;
        public final String c;

        public a_2(List<SkuDetails> list, int code, String message) {
            a = list;
            b = code;
            c = message;
        }
    }
}
