/*
 * Shows message as a short toast on context, without returning the Toast.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
