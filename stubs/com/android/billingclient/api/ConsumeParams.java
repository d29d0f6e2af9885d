// Stand-in for Play Billing's ConsumeParams: a is the purchase token.
package com.android.billingclient.api;

public final class ConsumeParams {
    public String a;

    public ConsumeParams(Object unused) {
    }
}
