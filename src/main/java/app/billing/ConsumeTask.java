/*
 * Runnable that, when run, takes the CardSelectionActivity from its holder and hands its
 * onSkuDetailsResponse the result q.i with no SKU list.
 */
package app.billing;

import app.listeners.cardselection.CardSelectionHolder;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.CardSelectionActivity;

public final class ConsumeTask implements Runnable {
    public final CardSelectionHolder holder;

    @Override
    public final void run() {
        CardSelectionActivity activity = this.holder.activity;
        // Always reports OK with a null SKU list.
        BillingResult billingResult = q.i;
        // A null list is passed, not an empty one, so onSkuDetailsResponse must cope with null
        // here.
        activity.onSkuDetailsResponse(billingResult, null);
    }

    public ConsumeTask(CardSelectionHolder holder) {
        this.holder = holder;
    }
}
