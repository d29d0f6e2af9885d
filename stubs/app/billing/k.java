// Stand-in for Play Billing's buy-intent task: asks the client for the buy-intent Bundle.
package app.billing;

import android.os.Bundle;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import java.util.concurrent.Callable;

public class k implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final SkuDetails sku;

    public k(BillingClientImpl client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
