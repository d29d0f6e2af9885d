/*
 * Shows an animated splash screen, waits for a network connection, then pre-saves horoscope data
 * and moves to the dashboard. onCreate starts four icon animations, a title fade and a timed loop
 * that recolors the title letter by letter. Each onResume registers a connectivity receiver that
 * onPause removes. Every broadcast classifies the active network and shows a snackbar only when
 * the connected state flips. Until a connection is first confirmed, each broadcast also calls
 * DateCheck, which saves 18 horoscope feeds through AppServices and posts a delayed start of
 * DashBoardActivity that finishes this activity.
 */
package com.ixvaren.psychicreading.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.SplashTypeListener;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.CustomClasses.AppOpenManager;
import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.CustomClasses.CustomTheme;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;
import com.ixvaren.psychicreading.R;
import com.ixvaren.psychicreading.Services.ApiCallConstant;
import com.ixvaren.psychicreading.Services.AppServices;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    private Snackbar snackbar;
    private Context context = this;
    /**
     * Gate for DateCheck, cleared only inside DateCheck after haveNetworkConnection succeeds.
     */
    private boolean notrestarthaldler = true;
    /**
     * Last connectivity state announced by a snackbar. Because it starts true, the first connected
     * broadcast shows nothing; only a loss, or a return after a loss, is announced.
     */
    private boolean internetConnected = true;
    /**
     * The single list handed to every horoscopeDataIntoLocalDB call in AllDataSavetoDB.
     */
    private ArrayList<DailyHoroscopeModel> dailyHoroscopeModeladdall = new ArrayList<>();

    private ImageView ivLeft, ivRight, ivTop, ivBottom;
    private TextView tvTitle;

    /**
     * Wall-clock times in milliseconds for the title color loop: startTime is fixed when the loop
     * is posted, and currentTime is refreshed on each frame.
     */
    private long startTime, currentTime;
    private long finishedTime = 0;
    /**
     * duration is the title loop's length in ms (it stops once 3030 ms have passed); endTime is
     * how many leading title characters are colored.
     */
    private int duration = 3000, endTime = 0;
    /**
     * Assigned by both setAnimationForSplashAppIcon and DateCheck, so it holds whichever Handler
     * was created last.
     */
    private Handler handler;
    private AppOpenManager appOpenManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseCrashlytics firebaseCrashlytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, SplashTypeListener.instance);
        CustomTheme.hideStatusBar(this);

        // Each creation replaces the shared static receiver; onDestroy clears it.
        StaticClass.broadcastReciever = new CustomBroadCastReciever(context);

        ivLeft = findViewById(R.id.Splash_ivLeft);
        ivRight = findViewById(R.id.Splash_ivRight);
        ivTop = findViewById(R.id.Splash_ivTop);
        ivBottom = findViewById(R.id.Splash_ivBottom);
        tvTitle = findViewById(R.id.Splash_tvTitle);

        setAnimationForSplashAppIcon();
        appOpenManager = new AppOpenManager(this);

        //   Firebase Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //      Firebase Crashlytics
        this.firebaseCrashlytics = FirebaseCrashlytics.getInstance();
    }

    /**
     * Runs for the Wi-Fi state and connectivity actions registered in
     * registerInternetCheckReceiver. It turns the current active network into one of the three
     * status strings and passes that string on.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            String status = getConnectivityStatusString(context);
            showInternetDialog(status);
        }
    };

    /**
     * getData is expected to be one of the strings from getConnectivityStatusString; either
     * "enabled" value counts as connected and anything else as lost. A new indefinite snackbar is
     * built on every call but is shown only when internetConnected changes.
     */
    public void showInternetDialog(String getData) {
        String message;
        if (getData.equalsIgnoreCase("Wifi enabled") || getData.equalsIgnoreCase("Mobile data enabled")) {
            Log.e("internetissue", "internetissue");
            message = "Internet Connected";

            // Connected broadcasts call DateCheck until it finds a connection, so data is saved
            // and the dashboard scheduled once even if connectivity toggles.
            if (notrestarthaldler) {
                DateCheck();
            }

            snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Cancel", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
        } else {
            message = "Lost Internet Connection";

            snackbar = Snackbar.make(findViewById(android.R.id.content), "Lost Internet Connection", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }
        // The action button and the message text are both set to white; the action view is reached
        // through the snackbar view's first child, a SnackbarContentLayout.
        SnackbarContentLayout sbView = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        TextView textAction = (TextView) sbView.getActionView();
        textAction.setTextColor(Color.WHITE);
        TextView textView = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        // Trace: with internetConnected true, a lost broadcast shows the loss bar and sets it
        // false. A repeated loss shows nothing, and the next connected broadcast sets it true and
        // shows "Internet Connected".
        if (message.equalsIgnoreCase("Lost Internet Connection")) {
            if (internetConnected) {
                snackbar.show();
                internetConnected = false;
            }
        } else {
            if (!internetConnected) {
                internetConnected = true;
                snackbar.show();
            }
        }
    }

    /**
     * Queues 18 saves: 9 daily, 5 weekly and 4 monthly. Each goes through a fresh AppServices with
     * the same list, a section label, a period label and the matching endpoint from
     * ApiCallConstant.api.
     */
    private void AllDataSavetoDB() {
        // Daily horoscopes
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Overview", "Daily Horoscope", ApiCallConstant.api.getDaily_horoscope());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Horoscope", "Daily Horoscope", ApiCallConstant.api.getDaily_extended());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Single Love", "Daily Horoscope", ApiCallConstant.api.getDaily_singles());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Couple Love", "Daily Horoscope", ApiCallConstant.api.getDaily_couples());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Finance", "Daily Horoscope", ApiCallConstant.api.getDaily_finance());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Career", "Daily Horoscope", ApiCallConstant.api.getDaily_work());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Beauty", "Daily Horoscope", ApiCallConstant.api.getDaily_beauty());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Teenscope", "Daily Horoscope", ApiCallConstant.api.getDaily_teen());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Flirt", "Daily Horoscope", ApiCallConstant.api.getDaily_flirt());

        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Overview", "Weekly Horoscope", ApiCallConstant.api.getWeekly_overview());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Romantic", "Weekly Horoscope", ApiCallConstant.api.getWeekly_romantic());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Business", "Weekly Horoscope", ApiCallConstant.api.getWeekly_business());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Travel", "Weekly Horoscope", ApiCallConstant.api.getWeekly_travel());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Flirt", "Weekly Horoscope", ApiCallConstant.api.getWeekly_flirt());

        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Overview", "Monthly Horoscope", ApiCallConstant.api.getMonthly_overview());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Romantic", "Monthly Horoscope", ApiCallConstant.api.getMonthly_romantic());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Business", "Monthly Horoscope", ApiCallConstant.api.getMonthly_business());
        new AppServices(this).horoscopeDataIntoLocalDB(dailyHoroscopeModeladdall, "Fitness", "Monthly Horoscope", ApiCallConstant.api.getMonthly_fitness());
    }

    /**
     * The broadcast looks only at the active network, but this method checks all networks through
     * haveNetworkConnection. When none is connected it does nothing and leaves the gate open for
     * the next connected broadcast.
     */
    private void DateCheck() {
        if (haveNetworkConnection()) {
            notrestarthaldler = false;
            AllDataSavetoDB();

            // The dashboard starts 5000 ms later, after the 3000 ms title loop. finish removes the
            // splash from the back stack, so Back does not return to it.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(context, DashBoardActivity.class));
                    overridePendingTransition(R.anim.anim_enter_from_right, R.anim.anim_exit_to_right);
                    finish();
                }
            }, 5000);
        }
    }

    /**
     * Codes returned by getConnectivityStatus and compared in getConnectivityStatusString.
     */
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    /**
     * Only the active network is examined. A missing active network, or one whose type is neither
     * Wi-Fi nor mobile, yields TYPE_NOT_CONNECTED.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * Maps each code to the text that showInternetDialog matches on, for example TYPE_MOBILE (2)
     * to "Mobile data enabled".
     */
    public static String getConnectivityStatusString(Context context) {
        int conn = getConnectivityStatus(context);
        String status = null;
        if (conn == TYPE_WIFI) {
            status = "Wifi enabled";
        } else if (conn == TYPE_MOBILE) {
            status = "Mobile data enabled";
        } else if (conn == TYPE_NOT_CONNECTED) {
            status = "Not connected to Internet";
        }
        return status;
    }

    /**
     * Scans every network the ConnectivityManager reports and returns true when any Wi-Fi or
     * mobile one, matched by type name ignoring case, is connected.
     */
    private boolean haveNetworkConnection() {
        boolean isWifiAvailable = false;
        boolean isMobileAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo ni : cm.getAllNetworkInfo()) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    isWifiAvailable = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    isMobileAvailable = true;
        }
        return isWifiAvailable || isMobileAvailable;
    }

    /**
     * Listens for Wi-Fi state changes and connectivity changes. CONNECTIVITY_CHANGE is a sticky
     * broadcast, so registering normally delivers the current state at once, which starts the
     * first check.
     */
    private void registerInternetCheckReceiver() {
        IntentFilter internetFilter = new IntentFilter();
        internetFilter.addAction("android.net.wifi.STATE_CHANGE");
        internetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(broadcastReceiver, internetFilter);
    }

    /**
     * Pairs with the registration in onResume, so the receiver listens only while the activity is
     * in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the splash is gone, its pending dashboard start and title animation are dropped.
        handler.removeCallbacksAndMessages(null);
        StaticClass.broadcastReciever = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        registerInternetCheckReceiver();
        // getSupportActionBar returns null when the theme has no action bar, and the empty catch
        // lets that case pass.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Starts the icon and title view animations, then posts a 10 ms loop that recolors the title
     * as time passes.
     */
    private void setAnimationForSplashAppIcon() {
        //***************** Set amination for app icon
        ivLeft.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_ivleft));
        ivRight.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_ivright));
        ivTop.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_ivtop));
        ivBottom.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom));
        tvTitle.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade));
        tvTitle.setText(getResources().getString(R.string.app_name));

        handler = new Handler();
        // startTime anchors the elapsed time that each frame measures against.
        currentTime = startTime = Long.valueOf(System.currentTimeMillis());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    currentTime = Long.valueOf(System.currentTimeMillis());
                    finishedTime = Long.valueOf(currentTime) - Long.valueOf(startTime);
                    // Frames repost every 10 ms while less than duration + 30 ms (3030 ms) has
                    // passed. After that no repost is made and the loop ends.
                    if (finishedTime < duration + 30) {
                        // One more character is colored every 250 ms: at 1000 ms endTime is 4, and
                        // at 3000 ms it is 12.
                        endTime = (int) (finishedTime / 250);
                        Spannable wordtoSpan = new SpannableString(tvTitle.getText());
                        // A fresh span over the current text colors characters 0 to endTime. If
                        // endTime ever exceeds the title length, setSpan throws and the catch
                        // swallows it; since no repost happens, coloring stops there.
                        wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#DEBA87")), 0, endTime, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvTitle.setText(wordtoSpan);
                        handler.postDelayed(this, 10);

                    }
                } catch (Exception e) {
                }
            }
        }, 10);
        //***************** Set amination for app icon
    }
}
