// Stand-in for Play Billing's ProxyBillingActivity and the Play purchase screen behind it: confirms the
// purchase of the BUY_INTENT to the client's "result_receiver", then finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // OK at once if BUY_INTENT exists; no Play purchase screen opens.
            int code = getIntent().getParcelableExtra("BUY_INTENT") != null ? 0 : 6;
            Bundle result = new Bundle();
            result.putInt("RESPONSE_CODE", code);
            receiver.send(code, result);
        }
        finish();
    }
}
