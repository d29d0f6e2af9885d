package app.billing;

public final class ConsumeResponseTask implements Runnable {
    public final ConsumeResponseListener listener;
    public final ConsumeParams token;

    @Override
    public final void run() {
        // Always reports resultOk, whatever happened, together with the purchase token from the
        // consume params.
        BillingResult billingResult = BillingResults.resultOk;
        listener.onConsumeResponse(billingResult, token.purchaseToken);
    }

    public ConsumeResponseTask(ConsumeResponseListener listener, ConsumeParams token) {
        this.listener = listener;
        this.token = token;
    }
}
