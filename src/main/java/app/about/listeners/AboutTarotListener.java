/*
 * Supplies a stateless callback for the mobile ads SDK's initialization-complete event, and the
 * callback ignores the reported status.
 */
package app.about.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AboutTarotListener implements OnInitializationCompleteListener {

  /**
   * A single shared instance is enough because the class holds no state.
   */
  public static final AboutTarotListener INSTANCE = new AboutTarotListener();

  @Override
  public final void onInitializationComplete(InitializationStatus status) {
    // Nothing to do.
  }
}
