// Stand-in for Play Billing's ConsumeResponseListener.
package com.android.billingclient.api;

import app.billing.BillingResult;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
