package app.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;

public final class ConsumeResponseTask implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams token;

    @Override
    public final void run() {
        // Always reports OK, whatever happened, together with the purchase token from the
        // consume params.
        BillingResult billingResult = q.i;
        listener.onConsumeResponse(billingResult, token.a);
    }

    public ConsumeResponseTask(ConsumeResponseListener listener, ConsumeParams token) {
        this.listener = listener;
        this.token = token;
    }
}
