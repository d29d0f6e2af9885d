/*
 * Stateless ad SDK initialization callback, shared through its single static instance; when
 * initialization completes it does not inspect the status and only reads
 * AsqAQuestionActivity.DEFAULT_VALUE into a local variable.
 */
package app.listeners.cardselection;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AsqAQuestionListener implements OnInitializationCompleteListener {
    public static final AsqAQuestionListener instance = new AsqAQuestionListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int defaultValue = AsqAQuestionActivity.DEFAULT_VALUE;
    }
}
