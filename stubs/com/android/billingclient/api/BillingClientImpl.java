// Stand-in for Play Billing's BillingClientImpl: connects at once, runs requests on a worker thread and
// answers purchases "unpaid" (BILLING_UNAVAILABLE) unless a test called setPaidForTest(true).
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import app.billing.BillingResult;
import app.billing.q;
import c.c.b.b.f.h.b_2;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import org.json.JSONObject;

public class BillingClientImpl extends BillingClient {
    private static volatile boolean paid;

    public final String b = "3.0.3";
    public final Broadcasts d;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public final boolean n;
    public final ResultReceiver p;
    public final Context context;
    public final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "billing-worker");
        t.setDaemon(true);
        return t;
    });
    private boolean connected;
    private volatile String skuBeingBought;

    public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.n = enablePendingPurchases;
        this.context = context;
        this.d = new Broadcasts(new Listeners(listener));
        this.p = new ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                BillingResult.Builder result = BillingResult.a();
                result.a = code;
                result.b = b_2.e(data, "BillingClient");
                String sku = skuBeingBought;
                skuBeingBought = null;
                // A successful result gets one Purchase built here, with a random token and the
                // current time, not one issued by Play.
                List<Purchase> purchases = code == 0 && sku != null ? List.of(purchase(sku)) : null;
                d.b.a.onPurchasesUpdated(result.a(), purchases);
            }
        };
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    @Override
    public boolean a() {
        return connected;
    }

    @Override
    public void b(BillingClientStateListener listener) {
        // Succeeds at once without binding to the Play service, turning every feature flag on and
        // posting OK, where the real client's setup can fail.
        connected = true;
        h = i = j = k = true;
        main.post(() -> listener.onBillingSetupFinished(q.i));
    }

    public Future<?> d(Callable<?> task, long timeoutMs, Runnable onTimeout) {
        Future<?> future;
        try {
            future = worker.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        if (onTimeout != null) {
            main.postDelayed(() -> {
                if (future.cancel(true)) {
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return future;
    }

    public BillingResult f() {
        return q.j;
    }

    public void c(BillingResult result) {
        main.post(() -> d.b.a.onPurchasesUpdated(result, null));
    }

    public Bundle buyIntent(SkuDetails sku) {
        Bundle bundle = new Bundle();
        // Unless setPaidForTest(true) was called, every buy intent answers BILLING_UNAVAILABLE
        // (3); Play would return its own purchase screen.
        if (!paid) {
            bundle.putInt("RESPONSE_CODE", 3);
            bundle.putString("DEBUG_MESSAGE", "Billing is unavailable for " + sku.a());
            return bundle;
        }
        skuBeingBought = sku.a();
        Intent purchaseScreen = new Intent(context, ProxyBillingActivity.class);
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT",
                PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    private Purchase purchase(String sku) {
        return new Purchase(new JSONObject(Map.of("productId", sku, "packageName", context.getPackageName(),
                "purchaseToken", UUID.randomUUID().toString(), "purchaseTime", System.currentTimeMillis())));
    }

    public static final class Broadcasts {
        public final Listeners b;

        Broadcasts(Listeners b) {
            this.b = b;
        }
    }

    public static final class Listeners {
        public final PurchasesUpdatedListener a;

        Listeners(PurchasesUpdatedListener a) {
            this.a = a;
        }
    }
}
