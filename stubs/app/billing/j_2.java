// Stand-in for Play Billing's buy-intent task (with extra params): asks the client for the buy-intent Bundle.
package app.billing;

import android.os.Bundle;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

public final class j_2 extends k {
    public j_2(BillingClientImpl client, int apiVersion, SkuDetails sku, String type, BillingFlowParams params,
            Bundle extras) {
        super(client, sku, type);
    }
}
