// Stand-in for Play Billing's SkuDetailsResponseListener.
package com.android.billingclient.api;

import app.billing.BillingResult;
import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
