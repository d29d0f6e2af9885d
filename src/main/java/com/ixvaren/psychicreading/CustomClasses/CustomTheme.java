/*
 * Hides the status bar by setting the full-screen flag on the activity's window.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.app.Activity;
import android.view.WindowManager;

public class CustomTheme {

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
