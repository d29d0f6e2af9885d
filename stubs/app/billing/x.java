// Stand-in for Play Billing's SKU query timeout: reports SERVICE_TIMEOUT to the listener.
package app.billing;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class x implements Runnable {
    private final SkuDetailsResponseListener listener;

    public x(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(q.k, null);
    }
}
