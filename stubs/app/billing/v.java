// Stand-in for Play Billing's SKU query task: one SkuDetails per sku asked for, posted via SkuDetailsTask.
package app.billing;

import android.content.Context;
import app.listeners.cardselection.CardSelectionHolder;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.CardSelectionActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public final class v implements Callable<Void> {
    private final BillingClientImpl client;
    private final String type;
    private final List<String> skus;

    public v(BillingClientImpl client, String type, List<String> skus, String unused,
            SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
    }

    @Override
    public Void call() {
        Context context = client.context;
        List<SkuDetails> found = new ArrayList<>();
        // Every sku asked for gets a made-up listing priced $1.99 USD; Play Billing returns only
        // the skus the store knows, with their real prices.
        for (String sku : skus) {
            found.add(new SkuDetails(new JSONObject(Map.of("productId", sku, "type", type,
                    "packageName", context.getPackageName(), "title", sku, "price", "$1.99",
                    "price_amount_micros", 1990000, "price_currency_code", "USD"))));
        }
        CardSelectionActivity activity = (CardSelectionActivity) client.d.b.a;
        SkuDetails.a_2 result = new SkuDetails.a_2(found, 0, "");
        client.main.post(new SkuDetailsTask(new BillingSession(new CardSelectionHolder(activity)), result));
        return null;
    }
}
