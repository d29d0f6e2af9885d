/*
 * Shows one horoscope entry: the image, title and list index arrive as intent extras, and the
 * index selects the matching record from ArrayListData.tarotDailyHoroscope to fill four heading
 * and description pairs. A banner ad and an interstitial are requested during onCreate. The Next
 * button goes through goNext. If an interstitial has loaded, it is shown first, and the move to
 * ViewHorscopeActivity happens only after the ad is dismissed or fails to show. A connectivity
 * receiver is registered in onResume and unregistered in onPause, so those two calls must stay
 * paired.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AnimationHoroscopeActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView tvTitle;
    public Context context = this;
    /**
     * Time of the last accepted tap, used by onClick to drop taps that arrive within 500 ms of it.
     */
    private long mLastClickTime = 0;
    public static final int defaultValue = 0;
    /**
     * One receiver instance is reused across resume/pause cycles. Unregistering a receiver that is
     * not registered throws, so it must only be unregistered after a matching registration.
     */
    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);
    private final String TAG = AnimationHoroscopeActivity.class.getSimpleName();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    public ImageView ivRashi;
    private TextView tvBtnNext;
    private TextView tvHeading_1, tvHeading_2, tvHeading_3, tvHeading_4;
    private TextView tvDesc_1, tvDesc_2, tvDesc_3, tvDesc_4;

    private ImageView ivBack, ivShare;
    private TarotCardModel tarotCardModel;
    /**
     * These three values are set once in init from the incoming extras and passed on unchanged by
     * goNext.
     */
    public String rashi_nameStr;
    public int getImage, getPosition;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_exit_to_right, R.anim.anim_exit_to_right);
        // The exit animation is used for both the entering and leaving side of the back
        // transition.
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation_horoscope);

        // Both ad requests finish asynchronously, so the interstitial may arrive after init.
        // goNext checks mInterstitialAd at tap time rather than assuming it is ready.
        loadNativeBannerAd();
        loadIntertialAd();
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(customBroadCastReciever);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume to balance the unregister in onPause.
        registerInternetCheckReceiver();

        try {
            // getSupportActionBar can return null; the catch lets the screen keep loading in that
            // case.
            getSupportActionBar().hide();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /* Load Intertial Ad */
    private void loadIntertialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. mInterstitialAd is assigned only in
        // onAdLoaded, so it stays null until a load succeeds.
        InterstitialAd.load(AnimationHoroscopeActivity.this, AnimationHoroscopeActivity.this.context.getResources().getString(R.string.admobInterstitialUnitId), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd intertialAd) {
                mInterstitialAd = intertialAd;

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override

                    public void onAdDismissedFullScreenContent() {
                        // onAdShowedFullScreenContent has already cleared mInterstitialAd, so this
                        // delayed goNext takes the navigation branch instead of showing the ad
                        // again.
                        new Handler().postDelayed(() -> goNext(), 600l);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        // No ad is on screen, so go on without it.
                        mInterstitialAd = null;
                        goNext();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Set the ad reference to null so you don't show the ad a second time.
                        AnimationHoroscopeActivity.this.mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With no ad, Next navigates straight away.
                mInterstitialAd = null;
            }
        });
    }

    /* Load Native Banner Ad */
    private void loadNativeBannerAd() {
        // The banner load below is issued without waiting for initialization to finish.
        MobileAds.initialize(AnimationHoroscopeActivity.this, initializationStatus -> {
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /* Function to Take you Next */
    private void goNext() {
        // While an ad is loaded, a tap only shows it and hides Next. Navigation then happens from
        // the dismiss callback, or at once if the ad fails to show.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(AnimationHoroscopeActivity.this);
            // Hiding Next stops a second tap while the ad is on screen.
            tvBtnNext.setVisibility(View.GONE);
        } else {
            // These transition names must match the transitionName values in the target layout for
            // the shared-element animation to pair the views.
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<View, String>(ivRashi, "animation_image");
            pairs[1] = new Pair<View, String>(tvTitle, "animation_text");

            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(((Activity) context), pairs);
            // Forwards the same position, title and image extras this screen received.
            context.startActivity(new Intent(context, ViewHorscopeActivity.class)
                    .putExtra("position", getPosition)
                    .putExtra("Title", rashi_nameStr)
                    .putExtra("Image", getImage)
                    , options.toBundle());

            overridePendingTransition(R.anim.anim_enter_from_right, R.anim.anim_enter_from_right);
            // Finishing removes this screen, so it is not left in the back stack behind the next
            // one.
            finish();
        }
    }

    private void init() {

        ivRashi = findViewById(R.id.AnimationHoroscope_ivRashi);
        tvBtnNext = findViewById(R.id.Animation_tvBtnNext);

        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);

        tvHeading_1 = findViewById(R.id.AnimationHoroscope_tvHeading_1);
        tvHeading_2 = findViewById(R.id.AnimationHoroscope_tvHeading_2);
        tvHeading_3 = findViewById(R.id.AnimationHoroscope_tvHeading_3);
        tvHeading_4 = findViewById(R.id.AnimationHoroscope_tvHeading_4);

        tvDesc_1 = findViewById(R.id.AnimationHoroscope_tvDesc_1);
        tvDesc_2 = findViewById(R.id.AnimationHoroscope_tvDesc_2);
        tvDesc_3 = findViewById(R.id.AnimationHoroscope_tvDesc_3);
        tvDesc_4 = findViewById(R.id.AnimationHoroscope_tvDesc_4);

        tarotCardModel = getIntent().hasExtra("Intent") ? (TarotCardModel) getIntent().getSerializableExtra("Intent") : new TarotCardModel();
        rashi_nameStr = getIntent().hasExtra("Title") ? getIntent().getStringExtra("Title") : "";
        // The value is passed straight to getDrawable, so the caller must supply a valid drawable
        // id under "Image".
        getImage = getIntent().hasExtra("Image") ? getIntent().getIntExtra("Image", defaultValue) : defaultValue;
        // Defaults to 0, the first entry. The value is used as a list index below and must be
        // within the list's size.
        getPosition = getIntent().hasExtra("position") ? getIntent().getIntExtra("position", defaultValue) : defaultValue;

        ivRashi.setImageDrawable(getResources().getDrawable(getImage));

        tvTitle.setText(StaticClass.nullChecker(rashi_nameStr));

        // Each heading is the sign name plus a fixed suffix. For example, a title "X" gives "X
        // Characteristics And Personality", "X Love", "X Career" and "X Negative Traits".
        tvHeading_1.setText(StaticClass.nullChecker(rashi_nameStr + " Characteristics And Personality"));
        tvHeading_2.setText(StaticClass.nullChecker(rashi_nameStr + " Love"));
        tvHeading_3.setText(StaticClass.nullChecker(rashi_nameStr + " Career"));
        tvHeading_4.setText(StaticClass.nullChecker(rashi_nameStr + " Negative Traits"));

        // The list is fetched once per field, and each call reads the entry at getPosition.
        tvDesc_1.setText(StaticClass.nullChecker(ArrayListData.tarotDailyHoroscope(context).get(getPosition).Characteristics_and_Personality));
        tvDesc_2.setText(StaticClass.nullChecker(ArrayListData.tarotDailyHoroscope(context).get(getPosition).Love));
        tvDesc_3.setText(StaticClass.nullChecker(ArrayListData.tarotDailyHoroscope(context).get(getPosition).Career));
        tvDesc_4.setText(StaticClass.nullChecker(ArrayListData.tarotDailyHoroscope(context).get(getPosition).Negative_Traits));

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));

        tvBtnNext.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);

    }

    /* Register Receiver */
    private void registerInternetCheckReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(customBroadCastReciever, intentFilter);
    }

    @Override
    public void onClick(View v) {
        // Debounce: with an accepted tap at 1000 ms, a tap at 1300 ms returns here and a tap at
        // 1600 ms is handled.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (v == tvBtnNext) {
            goNext();
        } else if (v == ivBack) {
            finish();
        } else if (v == ivShare) {
            // The share subject is the title. The body lists each heading, a newline and its
            // description, with a blank line between the four blocks, in on-screen order.
            StaticClass.shareText(context, tvTitle.getText().toString(), tvHeading_1.getText().toString() + "\n" + tvDesc_1.getText().toString() + "\n\n"
                    + tvHeading_2.getText().toString() + "\n" + tvDesc_2.getText().toString() + "\n\n"
                    + tvHeading_3.getText().toString() + "\n" + tvDesc_3.getText().toString() + "\n\n"
                    + tvHeading_4.getText().toString() + "\n" + tvDesc_4.getText().toString());
        }
    }
}
