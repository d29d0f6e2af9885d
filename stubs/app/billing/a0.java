// Stand-in for Play Billing's consume task: answers through ConsumeResponseTask on the main thread.
package app.billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import java.util.concurrent.Callable;

public final class a0 implements Callable<Void> {
    private final BillingClientImpl client;
    private final ConsumeParams params;
    private final ConsumeResponseListener listener;

    public a0(BillingClientImpl client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.main.post(new ConsumeResponseTask(listener, params));
        return null;
    }
}
