/*
 * Turns connectivity broadcasts into a no-internet dialog. onReceive reads the active network,
 * maps it to Wi-Fi, mobile or not connected, and then to a status string that showInternetDialog
 * checks. The receiver holds one dialog and a count of disconnected reports: the dialog is built
 * only on the second disconnected report, re-shown on later ones, and dismissed whenever a
 * connection is reported. Calls made before any dialog exists hit a null field, and the catch
 * blocks swallow the exception.
 */
package com.ixvaren.psychicreading.CustomClasses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.ixvaren.psychicreading.R;

public class CustomBroadCastReciever extends BroadcastReceiver {
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;
    private AlertDialog alertDialog;
    private Context context;
    private int popupenabled=0;


    public CustomBroadCastReciever(Context context) {
        this.context = context;
    }

    /**
     * Returns 1 for Wi-Fi, 2 for mobile and 0 otherwise; an active network of any other type, or
     * none at all, counts as not connected.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    public static String getConnectivityStatusString(Context context) {
        int conn = CustomBroadCastReciever.getConnectivityStatus(context);
        // The getConnectivityStatus values are only 0, 1 or 2, and each has a branch, so the
        // method never returns null.
        String status = null;
        if (conn == CustomBroadCastReciever.TYPE_WIFI) {
            status = "Wifi enabled";
        } else if (conn == CustomBroadCastReciever.TYPE_MOBILE) {
            status = "Mobile data enabled";
        } else if (conn == CustomBroadCastReciever.TYPE_NOT_CONNECTED) {
            status = "Not connected to Internet";
        }
        return status;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
       String status = getConnectivityStatusString(context);
       showInternetDialog(status);
    }

    /**
     * Compares against the exact strings built by getConnectivityStatusString, ignoring case, so
     * those texts and these checks must change together.
     */
    public void showInternetDialog(String status) {
        String string = null;

        if (status.equalsIgnoreCase("Wifi enabled") || status.equalsIgnoreCase("Mobile data enabled")) {
            try {
                // Before the first dialog is built this field is null; the resulting
                // NullPointerException is caught and ignored.
                alertDialog.dismiss();
            } catch (Exception e) {
            }

            string = "Internet Connected";
        } else {
            // Trace: on the first disconnected report the count is 0 and nothing is built; on the
            // second it is 1 and a dialog that can't be cancelled is built and shown; from the
            // third onward the existing dialog is only re-shown below.
            if(popupenabled==1) {
                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                View alertLayout = inflater.inflate(R.layout.custom_internet_connectivity_check, null, false);

                ImageView ivCancelAlert = (ImageView) alertLayout.findViewById(R.id.custom_internetCConnectivityDialog_iv_BtnClose);

                alertDialog1.setView(alertLayout);
                alertDialog = alertDialog1.create();
                alertDialog.setCancelable(false);
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUptoDown;
                ivCancelAlert.setOnClickListener(v -> alertDialog.dismiss());
                alertDialog.show();

            }
            // Counted after the check, so it grows by one on each disconnected report and is never
            // reset by a connected one.
            popupenabled+=1;
            string = "Lost Internet Connection";
        }


        // Repeats the first branch's outcome: show after a disconnected report (the dialog may
        // already be showing), dismiss after a connected one; both calls are wrapped because the
        // dialog may not exist yet.
        if (string.equalsIgnoreCase("Lost Internet Connection")) {
            try {
                alertDialog.show();
            } catch (Exception e) {
            }


        } else {
            try {
                alertDialog.dismiss();
            } catch (Exception e) {
            }



        }
    }
}
