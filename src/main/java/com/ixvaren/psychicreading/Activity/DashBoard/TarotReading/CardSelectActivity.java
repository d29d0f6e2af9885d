/*
 * Lets the user draw tarot cards for the spread named by the TarotCardModel in the "Intent" extra,
 * then opens ViewCardActivity with the picks. The eight names listed in several places take one
 * card, and every other spread takes three. A pick can come from tapping a card in the shuffled
 * horizontal list; the adapter callback in init flips that card into a slot and moves on after 3
 * s. A pick can also come from tapping a placeholder; rotateCard fills it at random from
 * arrayList, and the Select button then calls goNext. Picks collect in three_card, and a preloaded
 * interstitial is shown as the next screen opens; once it is dismissed, this activity finishes.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.TarotReading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.Adapter.TarotCardAdapter;
import com.ixvaren.psychicreading.CustomClasses.CustomAnimation;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ThreadLocalRandom;

@SuppressLint("NonConstantResourceId")
public class CardSelectActivity extends AppCompatActivity implements View.OnClickListener
{

    /**
     * The "position" extra, or 0 if it is missing, passed on unchanged to ViewCardActivity.
     */
    public int position;
    /**
     * The chosen spread; its Name decides the one-card or three-card path in goNext,
     * implementEvents and the adapter callback.
     */
    public TarotCardModel tarotCardModel;

    private ImageView ivBack, ivShare, ivLine, ivDotted, ivDailyCard, ivDailyCard_1, ivDailyCard_2, ivGoldenCircle, ivThreeCard_1, ivThreeCard_2, ivThreeCard_3;

    private RecyclerView rvCard;

    private RelativeLayout rlThreeCard, rlDailyTarot;

    private Button btnSelectCard;

    private TextView tvTitle;

    private long mLastClickTime = 0;

    private Context context = this;

    /**
     * The shuffled deck that rotateCard draws from and shrinks; the list adapter gets its own
     * separate shuffled copy.
     */
    private ArrayList<TarotCardModel> arrayList;

    /**
     * Picks in the order they were made, shared by the placeholder path and the list path; goNext
     * sends the first entry or the whole list.
     */
    public ArrayList<TarotCardModel> three_card = new ArrayList<>();

    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    /**
     * Used as the index of the first pick in three_card.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Counts placeholder draws made by rotateCard; goNext needs exactly 1 or exactly 3 of them.
     */
    public int totalSelection2 = 0;
    private int totalSelection = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_select);

        loadNativeBannerAd();

        loadIntertialAd();

        init();

        implementEvents();

        // Filled after init, but before any tap can reach rotateCard, since onCreate and click
        // handling both run on the main thread.
        arrayList = shuffle(ArrayListData.masterTarotData(context));

    }

    /**
     * Loads an interstitial using the unit id from resources; on failure the field stays null, so
     * every show call is skipped.
     */
    private void loadIntertialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(this, context.getResources().getString(R.string.admobInterstitialUnitId), adRequest,
                new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd)
                    {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                        {
                            @Override
                            public void onAdDismissedFullScreenContent()
                            {
                                // Called when fullscreen content is dismissed.
                                new Handler().postDelayed(() -> finish(), 600);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError)
                            {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent()
                            {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }


                });


    }

    private void loadNativeBannerAd()
    {
        MobileAds.initialize(this, initializationStatus -> {
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * For one-card spreads, a single placeholder draw is required, and for the rest exactly three;
     * for example, two draws on a three-card spread gives totalSelection2 = 2 and the "Please
     * Select All Card" toast. The button is hidden only when an ad is actually shown.
     */
    private void goNext()
    {
        if (tarotCardModel.Name.equalsIgnoreCase("Daily Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Yes/No Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Daily Love") ||
                tarotCardModel.Name.equalsIgnoreCase("Daily Career") ||
                tarotCardModel.Name.equalsIgnoreCase("Daily Finance") ||
                tarotCardModel.Name.equalsIgnoreCase("Luck Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Study Tarot")||
                tarotCardModel.Name.equalsIgnoreCase("Spiritual Tarot"))
        {
            if (totalSelection2 == 1)
            {
                // This moves on at once with the first card drawn, and a loaded ad shows on top.
                StaticClass.setLoadIntent(this, ViewCardActivity.class, position, tarotCardModel.Name, three_card.get(DEFAULT_VALUE));
                if (mInterstitialAd != null)
                {
                    mInterstitialAd.show(this);
                    btnSelectCard.setVisibility(View.GONE);

                }
            }
            else
            {
                Toast.makeText(context, "Please Select Your Card", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            if (totalSelection2 == 3)
            {

                // Sends the whole spread model and every pick, not just the name and one card.
                StaticClass.setLoadIntent(this, ViewCardActivity.class, position, tarotCardModel, three_card);
                if (mInterstitialAd != null)
                {
                    mInterstitialAd.show(this);
                    btnSelectCard.setVisibility(View.GONE);

                }

            }
            else
            {
                Toast.makeText(context, "Please Select All Card", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Schedules the entrance flips. The golden circle flips after 600 ms; one-card spreads swap to
     * the daily layout and flip its two decorative cards, while three-card spreads flip their
     * slots, with the middle one at 800 ms.
     */
    private void implementEvents()
    {
        new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivGoldenCircle, R.drawable.ic_golden_circle), 600);

        if (tarotCardModel.Name.equalsIgnoreCase("Daily Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Yes/No Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Daily Love") ||
                tarotCardModel.Name.equalsIgnoreCase("Daily Career") ||
                tarotCardModel.Name.equalsIgnoreCase("Daily Finance") ||
                tarotCardModel.Name.equalsIgnoreCase("Luck Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Study Tarot") ||
                tarotCardModel.Name.equalsIgnoreCase("Spiritual Tarot"))
        {
            rlDailyTarot.setVisibility(View.VISIBLE);
            rlThreeCard.setVisibility(View.GONE);
            new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivDailyCard_1, R.drawable.ic_curve_card_image), 600);
            new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivDailyCard_2, R.drawable.ic_curve_card_image), 600);
        }
        else
        {
            new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivThreeCard_1, R.drawable.ic_curve_card_image), 600);
            new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivThreeCard_2, R.drawable.ic_curve_card_image), 800);
            new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivThreeCard_3, R.drawable.ic_curve_card_image), 600);
        }
    }

    @SuppressLint("SetTextI18n")
    private void init()
    {

        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);

        ivLine = findViewById(R.id.CardSelect_ivLine);
        ivDotted = findViewById(R.id.CardSelect_ivDotted);
        rvCard = findViewById(R.id.CardSelect_rvCard);
        btnSelectCard = findViewById(R.id.CardSelect_btnSelectCard);

        rlThreeCard = findViewById(R.id.CardSelect_rlThreeCard);
        ivDailyCard_1 = findViewById(R.id.CardSelect_ivDailyCard_1);
        ivDailyCard_2 = findViewById(R.id.CardSelect_ivDailyCard_2);
        ivGoldenCircle = findViewById(R.id.CardSelect_ivGoldenCircle);
        ivThreeCard_1 = findViewById(R.id.CardSelect_ivThreeCard_1);
        ivThreeCard_2 = findViewById(R.id.CardSelect_ivThreeCard_2);
        ivThreeCard_3 = findViewById(R.id.CardSelect_ivThreeCard_3);

        rlDailyTarot = findViewById(R.id.CardSelect_rlDailyTarot);
        ivDailyCard = findViewById(R.id.CardSelect_ivDailyCard);

        // hasExtra is checked first, so a missing extra falls back to 0 or to a fresh model.
        position = getIntent().hasExtra("position") ? getIntent().getIntExtra("position", 0) : 0;
        tarotCardModel = getIntent().hasExtra("Intent") ? (TarotCardModel) getIntent().getSerializableExtra("Intent") : new TarotCardModel();

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));

        ivBack.setOnClickListener(this);
        btnSelectCard.setOnClickListener(this);
        ivThreeCard_1.setOnClickListener(this);
        ivThreeCard_2.setOnClickListener(this);
        ivThreeCard_3.setOnClickListener(this);
        ivDailyCard.setOnClickListener(this);

        ivShare.setVisibility(View.GONE);
        tvTitle.setText(StaticClass.nullChecker(tarotCardModel.Name));

        // The two rings turn in opposite directions using the forward and reverse 360-degree
        // animations.
        ivLine.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_360_rotation));
        ivDotted.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_reverse_360_rotation));

        rvCard.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvCard.setLayoutManager(linearLayoutManager);
        LayoutAnimationController layoutAnimationController = AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        rvCard.setLayoutAnimation(layoutAnimationController);

        // The adapter gets its own shuffled list, so list picks are never removed from arrayList.
        // The callback receives the tapped view, position1 and the card item.
        rvCard.setAdapter(new TarotCardAdapter(context, tarotCardModel, shuffle(ArrayListData.masterTarotData(context)), (view, position1, item) -> {

            if (tarotCardModel.Name.equalsIgnoreCase("Daily Tarot") ||
                    tarotCardModel.Name.equalsIgnoreCase("Yes/No Tarot") ||
                    tarotCardModel.Name.equalsIgnoreCase("Daily Love") ||
                    tarotCardModel.Name.equalsIgnoreCase("Daily Career") ||
                    tarotCardModel.Name.equalsIgnoreCase("Daily Finance") ||
                    tarotCardModel.Name.equalsIgnoreCase("Luck Tarot") ||
                    tarotCardModel.Name.equalsIgnoreCase("Study Tarot")||
                    tarotCardModel.Name.equalsIgnoreCase("Spiritual Tarot"))
            {
                CustomAnimation.flipAnimation(ivDailyCard, item.cardImage);
                // The picked card fills the placeholder, so it no longer draws.
                ivDailyCard.setClickable(false);
                new Handler().postDelayed(() -> {
                }, 1700);
                // Waits 3 s after the flip so the chosen face is seen before ViewCardActivity
                // opens, unless this screen was left meanwhile. If an ad is loaded, it is shown
                // right after that intent starts.
                new Handler().postDelayed(
                        () -> {
                            // Stops if the user left during the 3 s wait, so no intent or ad fires
                            // from a closing screen.
                            if (isFinishing()) return;
                            StaticClass.setLoadIntent(this, ViewCardActivity.class, position, tarotCardModel.Name, item);
                            if (mInterstitialAd != null)
                            {
                                mInterstitialAd.show(this);
                            }
                        }, 3000);
            }
            else
            {
                // The card is appended before the slot check, so three_card grows on every list
                // pick.
                three_card.add(item);
                // Picks from the list fill the slots in order, so the placeholders no longer draw.
                ivThreeCard_1.setClickable(false);
                ivThreeCard_2.setClickable(false);
                ivThreeCard_3.setClickable(false);

                // position1 values of 1, 2 and 3 fill slots 1 to 3; any other value records the
                // card without flipping a slot. Only the value 3 starts the delayed move on.
                if (position1 == 1)
                {
                    CustomAnimation.flipAnimation(ivThreeCard_1, item.cardImage);
                }
                else if (position1 == 2)
                {
                    CustomAnimation.flipAnimation(ivThreeCard_2, item.cardImage);
                }
                else if (position1 == 3)
                {
                    CustomAnimation.flipAnimation(ivThreeCard_3, item.cardImage);
                    new Handler().postDelayed(() -> {
                    }, 2000);
                    // Waits 3 s after the third flip, then opens ViewCardActivity with all picks
                    // and shows a loaded ad, unless this screen was left meanwhile.
                    new Handler().postDelayed(

                            () -> {
                                if (isFinishing()) return;
                                StaticClass.setLoadIntent(this, ViewCardActivity.class, position, tarotCardModel, three_card);
                                if (mInterstitialAd != null)
                                {
                                    mInterstitialAd.show(this);
                                }

                            }, 3000);
                }
            }

        }));

        // After 600 ms, scrolls the list to index size - 1 of a freshly built master list, which
        // is its end.
        new Handler().postDelayed(() -> rvCard.scrollToPosition(ArrayListData.masterTarotData(context).size() - 1), 600);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Drops the interstitial reference; the banner is destroyed explicitly.
        if (mInterstitialAd != null)
        {
            mInterstitialAd = null;

        }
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
            getSupportActionBar().hide();
        } catch (NullPointerException e)
        {
            //If Actionbar does not exists
        }
    }

    private void registerInternetCheckReceiver()
    {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(customBroadCastReciever, intentFilter);
    }

    @Override
    public void onClick(View view)
    {
        // Same 500 ms debounce as elsewhere; taps inside the window are dropped without updating
        // the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500)
        {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (view == ivBack)
        {
            finish();
        }

        if (view == btnSelectCard)
        {
            goNext();
        }

        if (view == ivDailyCard)
        {
            // Every placeholder tap goes to rotateCard; its return value is not used here.
            rotateCard(view);
        }

        if (view == ivThreeCard_1)
        {
            rotateCard(view);
        }

        if (view == ivThreeCard_2)
        {
            rotateCard(view);
        }

        if (view == ivThreeCard_3)
        {
            rotateCard(view);
        }
    }

    /**
     * Draws an index in 0..16, since nextInt's upper bound is exclusive. It flips the tapped slot
     * to that card and makes the slot unclickable and unfocusable so it cannot be drawn again. It
     * records the card, removes it from arrayList and increments totalSelection2. Example: with
     * index 5, arrayList[5] goes into three_card, is removed, and the card that was at 6 (now at
     * 5) is returned.
     */
    private TarotCardModel rotateCard(View view)
    {
        int randomNumber = ThreadLocalRandom.current().nextInt(0, 17);
        if (view == ivDailyCard)
        {
            CustomAnimation.flipAnimation(ivDailyCard, arrayList.get(randomNumber).cardImage);
            ivDailyCard.setClickable(false);
            ivDailyCard.setFocusable(false);
        }
        else if (view == ivThreeCard_1)
        {
            CustomAnimation.flipAnimation(ivThreeCard_1, arrayList.get(randomNumber).cardImage);
            ivThreeCard_1.setClickable(false);
            ivThreeCard_1.setFocusable(false);
        }
        else if (view == ivThreeCard_2)
        {
            CustomAnimation.flipAnimation(ivThreeCard_2, arrayList.get(randomNumber).cardImage);
            ivThreeCard_2.setClickable(false);
            ivThreeCard_2.setFocusable(false);
        }
        else if (view == ivThreeCard_3)
        {
            CustomAnimation.flipAnimation(ivThreeCard_3, arrayList.get(randomNumber).cardImage);
            ivThreeCard_3.setClickable(false);
            ivThreeCard_3.setFocusable(false);
        }
        totalSelection++;
        three_card.add(arrayList.get(randomNumber));
        arrayList.remove(randomNumber);
        totalSelection2++;
        return arrayList.get(randomNumber);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Matches the registration in onResume; unregistering a receiver that was never registered
        // throws, so the pair must stay balanced.
        unregisterReceiver(customBroadCastReciever);
    }

    /**
     * Copies the input into a HashSet, dropping entries that are equal under TarotCardModel's
     * equals and hashCode, then into a new list in random order. The input list is left unchanged,
     * and an empty input gives an empty list.
     */
    private ArrayList<TarotCardModel> shuffle(ArrayList<TarotCardModel> arrayList)
    {
        HashSet<TarotCardModel> distinct = new HashSet<>(arrayList.size());
        distinct.addAll(arrayList);

        ArrayList<TarotCardModel> noDuplicates = new ArrayList<>(distinct.size());

        noDuplicates.addAll(distinct);
        Collections.shuffle(noDuplicates);

        return noDuplicates;
    }

}
