/*
 * Lists every daily horoscope entry from ArrayListData.tarotDailyHoroscope in a three-column
 * animated grid. The title comes from the tarotCardData entry chosen by the "position" extra. When
 * an item is tapped, the adapter calls startHoroscopeAnimation, which opens
 * AnimationHoroscopeActivity with a shared-element transition on the tapped item's image and
 * title. A connectivity receiver is registered in onResume and unregistered in onPause, and a
 * banner ad is loaded after init.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvaren.psychicreading.Adapter.DailyHoroscopeAdapter;
import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DailyHoroscopeActivity extends AppCompatActivity implements View.OnClickListener{

    private Context context=this;
    private long mLastClickTime = 0;
    public static final int defaultValue=0;
    /**
     * Same pairing rule as the detail screen: registered on each resume and unregistered on each
     * pause.
     */
    private CustomBroadCastReciever customBroadCastReciever=new CustomBroadCastReciever(this);

    private RecyclerView tarotcardList;

    private AdView mAdView;

    /**
     * Used only to pick the title from tarotCardData. The adapter always receives the whole
     * horoscope list.
     */
    private int position;
    private ImageView ivBack, ivShare;
    private TextView tvTitle,tvDescription;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_exit_to_right, R.anim.anim_exit_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_horoscope);

        // init and the banner load both look up views, so they must run after setContentView.
        init();

        loadNativeBannerAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(customBroadCastReciever);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerInternetCheckReceiver();

        try {
            getSupportActionBar().hide();
        }catch (NullPointerException e){

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null)
        {
            mAdView.destroy();
        }
    }

    /* Function to Start Animation */
    public void startHoroscopeAnimation(ImageView ivRashi, TextView tvTitle,String title,int imageId,int position) {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<View, String>(ivRashi, "animation_image");
        pairs[1] = new Pair<View, String>(tvTitle, "animation_text");

        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(((Activity) context), pairs);
        context.startActivity(new Intent(context, AnimationHoroscopeActivity.class)
                .putExtra("position"  ,  position)
                .putExtra("Title"  ,  title)
                .putExtra("Image",imageId)
                , options.toBundle());

        // The enter animation is used for both sides of the transition.
        overridePendingTransition(R.anim.anim_enter_from_right,R.anim.anim_enter_from_right);
    }

    /* Load Native Banner Ad */
    private void loadNativeBannerAd(){
        MobileAds.initialize(DailyHoroscopeActivity.this, initializationStatus -> {
        });
        mAdView= findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void init() {

        // Init Activity Content Here
        ivBack=findViewById(R.id.AppBarWithCard_ivBack);
        tarotcardList=findViewById(R.id.DailyHoroscope_rvTarotCardList);
        ivShare=findViewById(R.id.AppBarWithCard_ivShare);
        tvDescription=findViewById(R.id.AppBarWithCard_tvDescription);
        tvTitle=findViewById(R.id.AppBarWithCard_tvTitle);
        ivBack.setOnClickListener(this);
        // Defaults to 0 when the extra is missing, and must be a valid index into tarotCardData.
        position = getIntent().hasExtra("position") ? getIntent().getIntExtra("position", defaultValue) : defaultValue;

        ivShare.setVisibility(View.GONE);
        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));
        tvTitle.setText(ArrayListData.tarotCardData(context).get(position).Name);
        tarotcardList.setHasFixedSize(true);
        tarotcardList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));


        // This grid manager replaces the linear one set just above, so the list shows three items
        // per row.
        tarotcardList.setLayoutManager(new GridLayoutManager(this, 3));

        // The layout animation runs on the grid's children when they are first laid out.
        LayoutAnimationController layoutAnimationController= AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        tarotcardList.setLayoutAnimation(layoutAnimationController);

        // Passes the full horoscope list and the callback that launches the detail screen.
        tarotcardList.setAdapter(new DailyHoroscopeAdapter(context,
                ArrayListData.tarotDailyHoroscope(context),
                this::startHoroscopeAnimation));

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

        // Ignores a tap that comes within 500 ms of the last accepted one.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (v == ivBack) {
            // onBackPressed is used instead of finish so the exit animation also runs for the
            // on-screen back button.
            onBackPressed();
            return;
        }

    }
}
