/*
 * Runnable that builds a BillingResult from a SkuDetails.a_2 and delivers it, with the list held
 * in details.a, to the CardSelectionActivity reached through the session's holder.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.CardSelectionActivity;

import java.util.List;

public final class SkuDetailsTask implements Runnable {
    public final BillingSession session;
    public final SkuDetails.a_2 details;

    @Override
    public final void run() {
        CardSelectionActivity activity = this.session.holder.activity;
        // Both builder slots are filled from details before a() is called, so the built result
        // carries those two values.
        BillingResult.Builder builder = BillingResult.a();
        builder.a = details.b;
        builder.b = details.c;
        BillingResult billingResult = builder.a();
        List<SkuDetails> skuDetailsList = details.a;
        activity.onSkuDetailsResponse(billingResult, skuDetailsList);
    }

    public SkuDetailsTask(BillingSession session, SkuDetails.a_2 details) {
        this.session = session;
        this.details = details;
    }
}
