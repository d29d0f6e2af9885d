// Stand-in for Play Billing's consume timeout: reports SERVICE_TIMEOUT with the purchase token.
package app.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;

public final class z implements Runnable {
    private final ConsumeResponseListener listener;
    private final ConsumeParams params;

    public z(ConsumeResponseListener listener, ConsumeParams params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(q.k, params.a);
    }
}
