/*
 * Stateless ad SDK initialization callback, shared through its single static instance; when
 * initialization completes it does not inspect the status and only reads
 * CardSelectionActivity.DEFAULT_VALUE into a local variable.
 */
package app.listeners.cardselection;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.CardSelectionActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CardSelectionListener implements OnInitializationCompleteListener {
    public static final CardSelectionListener instance = new CardSelectionListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int defaultValue = CardSelectionActivity.DEFAULT_VALUE;
    }
}
