/*
 * Shows one of three information panels (about us, privacy policy or terms of use), chosen by the
 * "Intent" string extra, under a banner ad. onCreate loads the ad, binds views in init and then
 * sets the title and the visibility of the three layouts. While the screen is in the foreground, a
 * network-change receiver is registered in onResume and unregistered in onPause. Taps are
 * debounced, and the information text opens a web page in an outside app.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.NavDrawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

@SuppressLint("NonConstantResourceId")
public class AboutTarotPrivacyActivity extends AppCompatActivity implements View.OnClickListener
{

    private ImageView ivBack, ivShare;
    private TextView tvTitle, tvInformation, tvDescription;
    /**
     * Holds the elapsedRealtime of the last accepted tap; onClick drops any tap that comes within
     * 500 ms of it.
     */
    private long mLastClickTime = 0;
    private Context context = this;
    /**
     * One instance for the whole activity, because unregisterReceiver in onPause must get the same
     * object that onResume registered.
     */
    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);
    private final String TAG = AboutTarotPrivacyActivity.class.getSimpleName();
    private AdView mAdView;
    public static final int DEFAULT_VALUE = 0;
    private LinearLayout ll_aboutUs, ll_PrivacyPolicy, ll_TermsOfUse;

    @SuppressLint({"SetTextI18n", "SourceLockedOrientationActivity"})
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_tarot_privacy);

        // Must come after setContentView, because it looks up the ad view in the inflated layout.
        loadNativeBannerAd();

        // Runs before the branch below, which needs tvTitle and the three panel layouts.
        init();

        // The match ignores case; if the value is not one of the three, the panels keep their
        // layout-file visibility and the title is not set.
        if (getIntent().getStringExtra("Intent").equalsIgnoreCase("Privacy Policy"))
        {
            tvTitle.setText("Privacy Policy");

            ll_aboutUs.setVisibility(View.GONE);
            ll_TermsOfUse.setVisibility(View.GONE);
            ll_PrivacyPolicy.setVisibility(View.VISIBLE);

        }
        else if (getIntent().getStringExtra("Intent").equalsIgnoreCase("Terms and Conditions"))
        {
            tvTitle.setText("Terms of Use");

            ll_aboutUs.setVisibility(View.GONE);
            ll_TermsOfUse.setVisibility(View.VISIBLE);
            ll_PrivacyPolicy.setVisibility(View.GONE);

        }
        else if (getIntent().getStringExtra("Intent").equalsIgnoreCase("About Us"))
        {

            ll_TermsOfUse.setVisibility(View.GONE);
            ll_PrivacyPolicy.setVisibility(View.GONE);
            ll_aboutUs.setVisibility(View.VISIBLE);
            tvTitle.setText("About us");

        }

    }

    /**
     * Starts the Mobile Ads SDK with an empty completion callback, then asks for a banner straight
     * away without waiting for that callback.
     */
    private void loadNativeBannerAd()
    {
        MobileAds.initialize(this, initializationStatus -> {
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Binds the app bar and panel views, hides the share icon and attaches listeners only to the
     * back icon and the information text.
     */
    @SuppressLint("SetTextI18n")
    private void init()
    {

        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);

        ll_aboutUs = findViewById(R.id.AboutTarotPrivacy_ll_aboutUs);
        ll_PrivacyPolicy = findViewById(R.id.AboutTarotPrivacy_ll_PrivacyPolicy);
        ll_TermsOfUse = findViewById(R.id.AboutTarotPrivacy_ll_TermsOfUse);
        tvInformation = findViewById(R.id.AboutTarotPrivacy_tvInformation);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));
        ivShare.setVisibility(View.GONE);

        ivBack.setOnClickListener(this);
        tvInformation.setOnClickListener(this);

        tvDescription = findViewById(R.id.AboutTarotPrivacy_tvDescription);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Destroys the banner so its resources are released with the activity.
        if (mAdView != null)
            mAdView.destroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerInternetCheckReceiver();
        try
        {
            // getSupportActionBar returns null when the theme has no action bar; the catch absorbs
            // that case.
            getSupportActionBar().hide();
        } catch (NullPointerException e)
        {
            //If Actionbar does not exists
        }
    }

    private void registerInternetCheckReceiver()
    {
        // Listens for Wi-Fi network state and general connectivity broadcasts; it runs on every
        // resume and is balanced by onPause.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(customBroadCastReciever, intentFilter);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view)
    {
        // Example: a tap accepted at 1000 ms and another at 1300 ms gives 300 < 500, so the second
        // is dropped and the timestamp stays 1000; a tap at 1600 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
        {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (view == ivBack)
        {
            onBackPressed();
        }

        if (view == tvInformation)
        {
            // Hands the page to whatever app handles ACTION_VIEW for the URI.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.onesignal.com/privacy_policy"));
            startActivity(webIntent);
        }


    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Matches the registration in onResume; the two must stay paired.
        unregisterReceiver(customBroadCastReciever);
    }

}
