// Stand-in for Play Billing's BillingClient: a() isReady, b() startConnection.
package com.android.billingclient.api;

public abstract class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public abstract boolean a();

    public abstract void b(BillingClientStateListener listener);
}
