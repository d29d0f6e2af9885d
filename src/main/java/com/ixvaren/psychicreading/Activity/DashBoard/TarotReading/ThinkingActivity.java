package com.ixvaren.psychicreading.Activity.DashBoard.TarotReading;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Intro screen for a chosen spread. It shows the spread's name, long description and full image,
 * then passes the same position and card model on to card selection.
 */
public class ThinkingActivity extends AppCompatActivity implements View.OnClickListener
{
    private ImageView ivBack,ivShare,ivTitleImage,ivTitleImage2;
    private TextView tvTitle,tvNext,tvLongDescription;
    private  long mLastClickTime = 0;

    private Context context = this;

    public static final int DEFAULT_INT=0;
    private int position;
    private TarotCardModel tarotCardModel;

    private AdView mAdView;

    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);

    private final String TAG = AsqAQuestionActivity.class.getSimpleName();

    /**
     * @method onCreate() is used to do operations when activity is created
     */

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thinking);

        loadNativeBannerAd();
        init();
    }

    /**
     * @method loadNativeBannerAd() is used to initialise ads and load the banner ad
     */

    private void loadNativeBannerAd()
    {
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {    }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * @method init() is used to initialise all components,variables and to do
     *         pre activity works
     */
    private void init()
    {
        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);
        tvNext = findViewById(R.id.Thinking_tvNext);
        tvLongDescription = findViewById(R.id.Thinking_tvLongDescription);
        ivTitleImage = findViewById(R.id.Thinking_ivTitleImage);
        ivTitleImage2 = findViewById(R.id.Thinking_ivTitleImage2);

        // Missing extras fall back to position 0 and an empty model, so the screen still opens
        // when started without them.
        position = getIntent().hasExtra("position") ? getIntent().getIntExtra("position",DEFAULT_INT) : DEFAULT_INT;

        tarotCardModel = getIntent().hasExtra("Intent")?(TarotCardModel) getIntent().getSerializableExtra("Intent") : new TarotCardModel();

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        ivShare.setVisibility(View.GONE);

        tvTitle.setText(StaticClass.nullChecker(tarotCardModel.Name));
        tvLongDescription.setText(StaticClass.nullChecker(tarotCardModel.LongDescription));

        // The match on the spread name ignores case. Only "Love Tarot" hides the first image view
        // and shows its image in the second one instead. Name must be non-null here, because it is
        // dereferenced without nullChecker.
        if(!tarotCardModel.Name.equalsIgnoreCase("Love Tarot"))
        {
            ivTitleImage.setImageDrawable(context.getResources().getDrawable(tarotCardModel.CompleteTarotImage));

        }else    //for love tarot card diffrent imqge is used
        {
            ivTitleImage.setVisibility(View.GONE);
            ivTitleImage2.setVisibility(View.VISIBLE);
            ivTitleImage2.setImageDrawable(context.getResources().getDrawable(tarotCardModel.CompleteTarotImage));
        }
    }

    /**
     * @method onClick() is used to do operations on views
     *         it is inherited from View.OnClickListener
     */

    @Override
    public void onClick(View v)
    {
        // Clicks within 500 ms of the last accepted click are dropped. mLastClickTime starts at 0,
        // so the first click passes once the device has been up longer than that.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(v == ivBack)
        {
            finish();
        }else if(v == tvNext)
        {
            // Position and model are passed through unchanged, so card selection sees the same
            // spread this screen was opened with.
            StaticClass.setLoadIntent(this, CardSelectActivity.class, position, tarotCardModel);
        }
    }

    /**
     * @method onDestroy() is used to do operations when activity is destroyed
     */

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // mAdView is set in onCreate from findViewById, and this check skips cleanup when that
        // lookup found nothing.
        if (mAdView != null)
        {
            mAdView.destroy();
        }
    }

    /**
     * @method onPause() is used to do operations when activity is paused or activity
     *         is not running
     */

    @Override
    public void onPause()
    {
        super.onPause();
        // This must stay paired with the registration in onResume(). unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not currently registered.
        unregisterReceiver(customBroadCastReciever);
    }

    /**
     * @method onResume() is used to do operations when activity is Resumed or activity
     *         start running
     */

    @Override
    public void onResume()
    {
        super.onResume();
        registerInternetCheckReceiver();

        try
        {
            // getSupportActionBar() returns null when the activity has no action bar, and the
            // catch turns that case into a no-op.
            getSupportActionBar().hide();
        }catch (NullPointerException ignored){}
    }

    /**
     * @method registerInternetCheckReceiver() is used to register broadcast receiver when activity
     *         is resumed
     */

    private void registerInternetCheckReceiver()
    {
        IntentFilter internetFilter = new IntentFilter();
        // The receiver is registered again on every resume and listens for Wi-Fi state and
        // connectivity changes.
        internetFilter.addAction("android.net.wifi.STATE_CHANGE");
        internetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(customBroadCastReciever, internetFilter);
    }

}
