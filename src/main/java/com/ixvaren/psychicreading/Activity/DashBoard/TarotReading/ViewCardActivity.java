/*
 * Shows the outcome of a tarot reading, either a three-card spread taken from the "ArrayList"
 * extra or a single card whose reading is chosen by the "title" extra. onCreate loads the banner
 * ad and then calls init, which reads the intent extras and fills the images and texts from the
 * TarotCardModel field that matches the spread or reading name. init also sets isDailyTarot, which
 * onClick later uses to format the shared text. The connectivity receiver is registered in
 * onResume and unregistered in onPause, so each resume and pause forms one pair.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.TarotReading;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;

public class ViewCardActivity extends AppCompatActivity implements View.OnClickListener
{
    private ImageView ivBack,ivShare,ivTarot,ivTarot2,ivTarot3;
    private TextView tvTitle,tvShrtTitle,tvShrtTitle2,tvShrtTitle3,tvDescription,tvDescription2,tvDescription3;
    private LinearLayout ll2,ll3,ll_ask_repeat_question,ll_five;

    private  long mLastClickTime = 0;

    private Context context = this;
    private ArrayList<TarotCardModel> arrayList = new ArrayList<>();

    public static final int DEFAULT_INT= 0;

    private int position;
    /**
     * Holds the "title" extra, or "" when absent; it picks the reading shown in the single-card
     * case and becomes the toolbar title there.
     */
    private String title_str = "";

    /**
     * True for the single-card case and false for the three-card spread; only the share branch in
     * onClick reads it.
     */
    private boolean isDailyTarot = false;

    private TarotCardModel tarotCardModel;

    /**
     * Built once with this activity and reused on every resume, so registration and unregistration
     * always act on the same instance.
     */
    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);

    private final String TAG = ViewCardActivity.class.getSimpleName();

    private AdView mAdView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_card);

        // Both calls run after setContentView, because their findViewById lookups need the
        // inflated layout.
        loadNativeBannerAd();
        init();
    }

    private void loadNativeBannerAd()
    {
        // The completion callback is empty, and the ad request below is sent right away without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {    }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void init()
    {
        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);
        tvDescription = findViewById(R.id.ViewCard_tvDescription);
        tvDescription2 = findViewById(R.id.ViewCard_tvDescription2);
        tvDescription3 = findViewById(R.id.ViewCard_tvDescription3);
        ll_ask_repeat_question = findViewById(R.id.ll_ask_repeat_question);

        tvShrtTitle = findViewById(R.id.ViewCard_tvShrtTitle);
        tvShrtTitle2 = findViewById(R.id.ViewCard_tvShrtTitl2);
        tvShrtTitle3 = findViewById(R.id.ViewCard_tvShrtTitle3);

        ivTarot = findViewById(R.id.ViewCard_ivTarot);
        ivTarot2 = findViewById(R.id.ViewCard_ivTarot2);
        ivTarot3 = findViewById(R.id.ViewCard_ivTarot3);

        ll2 = findViewById(R.id.ViewCard_ll2);
        ll3 = findViewById(R.id.ViewCard_ll3);

        ll_five = findViewById(R.id.ll_five);

        // Each extra has a fallback: position 0, title "", a new TarotCardModel and an empty list.
        position = getIntent().hasExtra("position") ? getIntent().getIntExtra("position",DEFAULT_INT) : DEFAULT_INT;
        title_str = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "";
        tarotCardModel = getIntent().hasExtra("Intent")?(TarotCardModel) getIntent().getSerializableExtra("Intent") : new TarotCardModel();
        // The list extra is cast unchecked from getSerializableExtra, and it can still be null,
        // which is why the null check below is needed.
        arrayList = getIntent().hasExtra("ArrayList")? (ArrayList<TarotCardModel>) getIntent().getSerializableExtra("ArrayList") : new ArrayList<>();

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ll_ask_repeat_question.setOnClickListener(this);

        // A non-empty list selects the spread. Indexes 0, 1 and 2 are read directly, so the list
        // must hold at least three cards, or get(2) throws IndexOutOfBoundsException.
        if(arrayList != null && arrayList.size() != 0)
        {
            tvTitle.setText(StaticClass.nullChecker(tarotCardModel.Name));

            ivTarot.setImageDrawable(getResources().getDrawable(arrayList.get(0).cardImage));
            ivTarot2.setImageDrawable(getResources().getDrawable(arrayList.get(1).cardImage));
            ivTarot3.setImageDrawable(getResources().getDrawable(arrayList.get(2).cardImage));

            // The spread name is compared case-insensitively and chooses which text field of every
            // card is shown. A name that matches none of the four branches leaves the descriptions
            // as the layout set them.
            if(tarotCardModel.Name.equalsIgnoreCase("Past - Present - Future"))
            {
                tvDescription.setText(StaticClass.nullChecker(arrayList.get(0).threeCard));
                tvDescription2.setText(StaticClass.nullChecker(arrayList.get(1).threeCard));
                tvDescription3.setText(StaticClass.nullChecker(arrayList.get(2).threeCard));

            }else if(tarotCardModel.Name.equalsIgnoreCase("Love Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(arrayList.get(0).loveCard));
                tvDescription2.setText(StaticClass.nullChecker(arrayList.get(1).loveCard));
                tvDescription3.setText(StaticClass.nullChecker(arrayList.get(2).loveCard));

            }else if(tarotCardModel.Name.equalsIgnoreCase("Career Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(arrayList.get(0).careerTarot));
                tvDescription2.setText(StaticClass.nullChecker(arrayList.get(1).careerTarot));
                tvDescription3.setText(StaticClass.nullChecker(arrayList.get(2).careerTarot));

            }else if(tarotCardModel.Name.equalsIgnoreCase("Finance Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(arrayList.get(0).financeCard));
                tvDescription2.setText(StaticClass.nullChecker(arrayList.get(1).financeCard));
                tvDescription3.setText(StaticClass.nullChecker(arrayList.get(2).financeCard));
            }

            isDailyTarot = false;

        }else
        {
            // In the single-card path only the first panel is used. The other panels and ll_five
            // are hidden, and the short title stays hidden unless the Yes/No branch shows it
            // again.
            ivTarot.setImageDrawable(getResources().getDrawable(tarotCardModel.cardImage));
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll_five.setVisibility(View.GONE);
            tvShrtTitle.setVisibility(View.GONE);

            // title_str, not the card name, picks the field here. A title that matches no branch
            // leaves tvDescription unset.
            if(title_str.equalsIgnoreCase("Daily Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.dailyTarot));

            }
            else if(title_str.equalsIgnoreCase("Yes/No Tarot"))
            {
                tvShrtTitle.setVisibility(View.VISIBLE);

                // Math.random() returns a value in [0,1). Doubling it gives [0,2), and truncating
                // gives 0 or 1. For example, 0.73 becomes 1.46, then 1, then 2, which leads to the
                // NO branch.
                int yesNo = (int) (Math.random() * 2) + 1; // generate number 1 or 2

                if(yesNo == 1)
                {
                    tvDescription.setText(StaticClass.nullChecker(tarotCardModel.yesCard));
                    tvShrtTitle.setText("Your Answer is 'YES'");
                }else
                {
                    tvShrtTitle.setText("Your Answer is 'NO'");
                    tvDescription.setText(StaticClass.nullChecker(tarotCardModel.noCard));
                }

            }else if(title_str.equalsIgnoreCase("Daily Love"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.dailyLove));

            }else if(title_str.equalsIgnoreCase("Daily Career"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.dailyCareer));

            }else if(title_str.equalsIgnoreCase("Daily Finance"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.dailyFinance));

            }
            else if(title_str.equalsIgnoreCase("Luck Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.LuckCard));
            }
            else if(title_str.equalsIgnoreCase("Study Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.StudyCard));
            }
            else if(title_str.equalsIgnoreCase("Spiritual Tarot"))
            {
                tvDescription.setText(StaticClass.nullChecker(tarotCardModel.SpiritualCard));
            }

            // The toolbar title comes from title_str, not from tarotCardModel.Name as it does in
            // the spread case.
            tvTitle.setText(StaticClass.nullChecker(title_str));

            isDailyTarot = true;
        }

       // The card, title and description fade in turn at 0, 200 and 300 ms through Handlers on the
       // main thread, with DEFAULT_INT reused as a zero delay.
       new Handler().postDelayed(() -> ivTarot.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_fade_out)), DEFAULT_INT);
       new Handler().postDelayed(() -> tvTitle.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_fade_out)), 200);
       new Handler().postDelayed(() -> tvDescription.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_fade_out)), 300);
    }


    @Override
    public void onBackPressed()
    {
        // This override only delegates, so the back icon in onClick behaves exactly like the
        // system back action.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        // Any click within 500 ms of the last accepted click is ignored. If the last click was at
        // 10,000 ms, a click at 10,300 ms gives 300 < 500 and is dropped. The timestamp is updated
        // only for accepted clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if(v == ivBack)
        {
            onBackPressed();
        }
        if(v == ll_ask_repeat_question)
        {
            // Finishing after opening the question screen removes this activity from the back
            // stack, so pressing back does not return to it.
            startActivity(new Intent(this, AsqAQuestionActivity.class));
            finish();
        }

        if(v == ivShare)
        {
            // The subject is the toolbar title, and the body is that title plus tvDescription. A
            // single-card reading uses one line break and a spread uses a blank line. For a spread
            // only the first card's description is shared.
            if(isDailyTarot)
                StaticClass.shareText(ViewCardActivity.this,tvTitle.getText().toString(),tvTitle.getText().toString() +"\n"+ tvDescription.getText().toString());
            else
                StaticClass.shareText(ViewCardActivity.this,tvTitle.getText().toString(),tvTitle.getText().toString() +"\n\n"+ tvDescription.getText().toString());
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // This undoes the registration made in onResume, so the receiver is only active while the
        // activity is in the foreground.
        unregisterReceiver(customBroadCastReciever);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerInternetCheckReceiver();

        try
        {
            // getSupportActionBar() can return null, and the resulting NullPointerException is
            // caught and ignored.
            getSupportActionBar().hide();
        }catch (NullPointerException ignored){}
    }

    private void registerInternetCheckReceiver()
    {
        IntentFilter internetFilter = new IntentFilter();
        // The receiver listens for both the Wi-Fi state change and the connectivity change
        // broadcast actions.
        internetFilter.addAction("android.net.wifi.STATE_CHANGE");
        internetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(customBroadCastReciever, internetFilter);
    }

}
