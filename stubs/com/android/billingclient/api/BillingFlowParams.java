// Stand-in for Play Billing's BillingFlowParams (fields as the inlined launchBillingFlow reads them).
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public BillingFlowParams(Object unused) {
    }
}
