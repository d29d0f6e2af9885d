// Stand-in for Play Billing's buy-intent task (subscription update): asks the client for the buy-intent Bundle.
package app.billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public final class i_2 extends k {
    public i_2(BillingClientImpl client, BillingFlowParams params, SkuDetails sku) {
        super(client, sku, null);
    }
}
