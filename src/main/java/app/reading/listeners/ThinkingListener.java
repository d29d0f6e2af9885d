/*
 * Callback for the ads SDK's initialization-complete event that ignores the status it receives.
 */
package app.reading.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ThinkingListener implements OnInitializationCompleteListener {

    /**
     * Stateless, so one shared instance covers every use.
     */
    public static final ThinkingListener INSTANCE = new ThinkingListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Nothing to do.
    }
}
