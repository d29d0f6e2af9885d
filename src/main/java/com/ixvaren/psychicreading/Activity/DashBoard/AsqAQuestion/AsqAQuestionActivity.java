/*
 * Gathers a name, contact details, optional birth date and time, and a question, then picks a
 * random tarot card and hands everything to the card selection screen. onCreate inflates the
 * layout, starts the banner ad and wires the views in init, and each field must be bound before it
 * is used. Taps go through one debounced onClick that routes to back, the pickers or validations.
 * A connectivity receiver is registered in onResume and unregistered in onPause, so the two calls
 * must stay paired across the lifecycle.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.cardselection.AsqAQuestionListener;

import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.CustomClasses.CustomDateUtils;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.Model.FeedBackModel;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 Collects the user's question and opens the card selection screen with a random card.
 **/
public class AsqAQuestionActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    private final String TAG = AsqAQuestionActivity.class.getSimpleName();
    private Context context = this;
    /**
     * Built once with this activity and reused for every onResume/onPause register and unregister
     * pair.
     */
    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);
    private AdView mAdView;

    private EditText etYourName;
    private EditText etYourPhoneNumber;
    private ImageView ivBack;
    private ImageView ivShare;
    private TextView tvDate;
    private TextView tvTime;
    private TextView tvTitle;
    private EditText etAskQuestion;
    private EditText etEmail;
    private Button btnSelectCard;

    /**
     * Budget for the question counter; the watcher subtracts the typed length from it.
     */
    private final int charactersLeft = 100;
    private TextView tvTxtLimit;

    /**
     * Must run after setContentView, since every findViewById here resolves against the inflated
     * layout; fields stay null until it runs.
     */
    private void init() {
        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);

        etYourName = findViewById(R.id.AskQues_etYourName);
        // The two flags occupy distinct bits, so adding them gives the same value as OR-ing them:
        // plain text with each word capitalised.
        etYourName.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        etYourPhoneNumber = findViewById(R.id.AskQues_etYourPhoneNumber);
        tvDate = findViewById(R.id.AskQues_tvDate);
        tvTime = findViewById(R.id.AskQues_tvTime);
        etEmail = findViewById(R.id.AskQues_etEmail);
        etAskQuestion = findViewById(R.id.AskQues_etQuestion);
        btnSelectCard = findViewById(R.id.AskQuestioningFragment_btnSelectCard);
        tvTxtLimit = findViewById(R.id.FeedBack_tvTextLimit);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));
        ivShare.setVisibility(View.GONE);

        ivBack.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        btnSelectCard.setOnClickListener(this);

        etAskQuestion.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Shows characters remaining, e.g. 30 typed gives "70 / 100"; the right-hand
                // figure is a literal, not read from charactersLeft.
                int n = charactersLeft - s.length();
                tvTxtLimit.setText(n + " / " + 100);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

    }

    private void registerInternetCheckReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onPause; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        registerReceiver(customBroadCastReciever, intentFilter);
    }

    private void loadNativeBannerAd() {
        // Called from onCreate before init, but it looks up the ad view itself, so it only needs
        // the layout already set.
        MobileAds.initialize(this, AsqAQuestionListener.instance);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asq_aquestion);
        loadNativeBannerAd();
        init();

        // Set after init because tvTitle is only bound there.
        tvTitle.setText("Ask your question");
    }


    /**
     * Checks name, then email, then question, stopping at the first failure with a toast and focus
     * on that field. Phone, date and time are copied as displayed without checks.
     */
    private void validations() {
        if (etYourName.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please enter a valid name", Toast.LENGTH_SHORT).show();
            etYourName.requestFocus();
            return;
        }

        if (!StaticClass.validEmail(etEmail.getText().toString())) {
            Toast.makeText(context, "Please enter a valid email", Toast.LENGTH_SHORT).show();
            etEmail.requestFocus();
            return;
        }

        if (etAskQuestion.getText().toString().isEmpty()) {
            Toast.makeText(context, "Please enter your question", Toast.LENGTH_SHORT).show();
            etAskQuestion.requestFocus();
            return;
        }


        FeedBackModel feedBackModel = new FeedBackModel();
        feedBackModel.query_type = "ask a question";
        feedBackModel.query_title = "Ask a Question";

        feedBackModel.name = etYourName.getText().toString();

        feedBackModel.phone_number = etYourPhoneNumber.getText().toString();

        feedBackModel.email = etEmail.getText().toString();

        feedBackModel.dob = tvDate.getText().toString();

        feedBackModel.birthtime = tvTime.getText().toString();

        feedBackModel.message = etAskQuestion.getText().toString();

        // mapping random card and name
        int random = StaticClass.getRandom(0, 21);
        TarotCardModel cardModel = new TarotCardModel();
        // The random index selects the entry in the master card list, and the same index is passed
        // on with the card.
        cardModel = ArrayListData.masterTarotData(context).get(random);
        feedBackModel.cardName = cardModel.Name;
        // The debounce in onClick limits how often this launch can be reached from rapid taps.
        StaticClass.setLoadIntent(AsqAQuestionActivity.this, CardSelectionActivity.class, random, cardModel, feedBackModel);
        // The zoom animation starts after the launch call, so it plays on the button as the next
        // screen opens.
        btnSelectCard.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_button_zoom));
    }


    /**
     * Time of the last accepted tap, on the elapsedRealtime clock, which is unaffected by
     * wall-clock changes.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Taps within 500 ms of the last accepted one are dropped, e.g. taps at 1000 and 1300 ms:
        // the second is ignored. Ignored taps do not move the window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v == ivBack) {
            finish();
        }

        if (v == tvDate) {
            // The picked date is written into tvDate in yyyy-MM-dd form, and validations later
            // reads it back as dob.
            CustomDateUtils.showDatePickerDialogMaxDt(context, "yyyy-MM-dd", tvDate::setText);
        }

        if (v == tvTime) {
            CustomDateUtils.showTimePickerDialog(context, true, (hour, minute, time) -> tvTime.setText(time));
        }

        if (v == btnSelectCard) {
            validations();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerInternetCheckReceiver();
        // getSupportActionBar can return null when the theme has no action bar; the catch turns
        // that into a no-op.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(customBroadCastReciever);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            // Releases the ad view's resources; the null check covers a destroy before
            // loadNativeBannerAd bound it.
            mAdView.destroy();
        }
    }


}
