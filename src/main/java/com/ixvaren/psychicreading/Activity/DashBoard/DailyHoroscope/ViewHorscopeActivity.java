/*
 * Shows one zodiac sign's horoscope and lets the user switch between daily, weekly, monthly and
 * yearly readings from a custom bottom bar. The sign's title, image and position come from the
 * launching intent. For the first three periods, a horizontal tab list is rebuilt, and each tab's
 * listener looks up the matching stored entry by sign, period label and tab name, then puts its
 * cleaned text in tvDescription. The yearly view instead fills three separate text views from
 * ArrayListData and swaps in another panel. A connectivity receiver is registered in onResume and
 * unregistered in onPause, and a banner ad lives for the activity's lifetime.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.DailyHoroscope;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.Adapter.TabRecyclerViewAdapter;
import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class ViewHorscopeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned while the activity object is being constructed; it is only usable as a Context once
     * onCreate has run.
     */
    private Context context = ViewHorscopeActivity.this;
    /**
     * Time of the last accepted click, taken from SystemClock.elapsedRealtime(); starting at 0
     * lets the very first click through.
     */
    private long mLastClickTime = 0;

    /**
     * Built once per activity instance and reused by every register and unregister pair in
     * onResume and onPause.
     */
    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(ViewHorscopeActivity.this);

    //UI Component
    private ImageView ivBack, ivRashi, ivShare;
    private TextView tvTitle, tvDescription, tvDescription0, tvDescription1, tvDescription2, tvHeading_1;
    private RecyclerView rv_tab_layout;
    /**
     * Sign name from the "Title" extra, or "" if absent; every horoscope lookup below matches
     * against it case-insensitively.
     */
    private String rashi_nameStr;
    //Bottom_nav
    private LinearLayout llDaily, llWeekly, llMonthly, llYearly, llHeader, llNoYearly, llYearly_n;
    private TextView tvDaily, tvBoldDaily, tvWeekly, tvBoldWeekly, tvMonthly, tvBoldMonthly, tvYearly, tvBoldYearly;

    //Tag
    private final String TAG = ViewHorscopeActivity.class.getSimpleName();
    public static final int ZERO = 0;
    private AdView mAdView;

    /**
     * Needs setContentView to have run first, since findViewById must find R.id.adView in the
     * inflated layout.
     */
    private void loadNativeBannerAd() {
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(ViewHorscopeActivity.this, initializationStatus -> {
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Returns the first entry whose sign, period label (time) and tab name all match, ignoring
     * case. The sign comes from the rashi_nameStr field rather than a parameter. The result is ""
     * when nothing matches.
     */
    private String getHoroscopeData(ArrayList<DailyHoroscopeModel> dailyHoroscopeModels, String name, String time) {
        String description = "";
        int position = -1;

        for (int j = 0; j < dailyHoroscopeModels.size(); j++) {

            if (rashi_nameStr.equalsIgnoreCase(dailyHoroscopeModels.get(j).rashi_name) && time.equalsIgnoreCase(dailyHoroscopeModels.get(j).time) && name.equalsIgnoreCase(dailyHoroscopeModels.get(j).HoroscopeName)) {
                position = j;
                break;
            }
        }

        // No matching entry
        if (position == -1) {
            return description;
        }

        // Android N and up take the HTML flags; older versions use the flagless form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is zero, so the OR leaves compact mode in effect. Appending
            // the Spanned to a String keeps only its plain text and drops the styling spans.
            description = description + Html.fromHtml(dailyHoroscopeModels.get(position).description, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY);
        } else {
            description = description + Html.fromHtml(dailyHoroscopeModels.get(position).description);
        }
        try {
            // Keeps only the text before the first "More horoscopes!". For example, "Bright day.
            // More horoscopes! Taurus…" becomes "Bright day. ". Text without the marker comes back
            // whole. If the text is exactly the marker, split yields an empty array, and the catch
            // leaves the full text in place.
            String main_desc = description.split("More horoscopes!")[ZERO];
            description = main_desc;
        } catch (Exception e) {

        }
        return description;
    }

    /**
     * Installs a fresh adapter for one period; the time label is captured by the listener so each
     * tab resolves against this period's data. It does not set tvDescription itself: the text
     * changes only when the adapter calls onSelectedTab.
     */
    private void getTabData(ArrayList<DailyHoroscopeModel> dailyHoroscopeModels, ArrayList<TarotCardModel> tarotCardModels, String time) {
        rv_tab_layout.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        rv_tab_layout.setLayoutAnimation(animation);

        TabRecyclerViewAdapter tabRecyclerViewAdapter = new TabRecyclerViewAdapter(context, tarotCardModels, new TabRecyclerViewAdapter.ClickListener() {
            @Override
            public void onSelectedTab(String name, int position) {

                if (position != ZERO) {
                    // For any tab but the first, scrolls two items past the chosen one so the tabs
                    // after it come into view.
                    rv_tab_layout.smoothScrollToPosition(position + 2);
                }

                String description = getHoroscopeData(dailyHoroscopeModels, name, time);
                tvDescription.setText(description);

            }
        });
        rv_tab_layout.setAdapter(tabRecyclerViewAdapter);

    }

    /**
     * Takes ShortDescription from the entry whose Name equals the sign, ignoring case. The loop
     * has no break, so the last match wins. The result stays "" when there is no match. It also
     * replaces the tab list's adapter with the yearly tabs and a listener that does nothing.
     */
    private String getYearlyData() {
        String description = "";
        String ShortDescription = "";

        for (int j = 0; j < ArrayListData.tarotDailyHoroscope(context).size(); j++) {
            String name = ArrayListData.tarotDailyHoroscope(context).get(j).Name;
            if (name.equalsIgnoreCase(rashi_nameStr)) {
                ShortDescription = ArrayListData.tarotDailyHoroscope(context).get(j).ShortDescription;
            }
        }

        description = ShortDescription;

        rv_tab_layout.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        rv_tab_layout.setLayoutAnimation(animation);

        TabRecyclerViewAdapter tabRecyclerViewAdapter = new TabRecyclerViewAdapter(context, ArrayListData.yearlyTarotFragment(), (name, position) -> {
        });
        rv_tab_layout.setAdapter(tabRecyclerViewAdapter);

        return description;

    }

    /**
     * Same lookup as getYearlyData but returns Description1; it also installs its own copy of the
     * yearly tab adapter.
     */
    private String getYearlyData1() {
        String description = "";
        String Description1 = "";

        for (int j = 0; j < ArrayListData.tarotDailyHoroscope(context).size(); j++) {
            String name = ArrayListData.tarotDailyHoroscope(context).get(j).Name;
            if (name.equalsIgnoreCase(rashi_nameStr)) {
                Description1 = ArrayListData.tarotDailyHoroscope(context).get(j).Description1;
            }
        }

        description = Description1;

        rv_tab_layout.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        rv_tab_layout.setLayoutAnimation(animation);

        TabRecyclerViewAdapter tabRecyclerViewAdapter = new TabRecyclerViewAdapter(context, ArrayListData.yearlyTarotFragment(), (name, position) -> {
        });
        rv_tab_layout.setAdapter(tabRecyclerViewAdapter);

        return description;

    }

    /**
     * Same lookup returning Description2; because onClick calls the three yearly getters in order,
     * this method's adapter is the one left on the tab list.
     */
    private String getYearlyData2() {
        String description = "";
        String Description2 = "";

        for (int j = 0; j < ArrayListData.tarotDailyHoroscope(context).size(); j++) {
            String name = ArrayListData.tarotDailyHoroscope(context).get(j).Name;
            if (name.equalsIgnoreCase(rashi_nameStr)) {
                Description2 = ArrayListData.tarotDailyHoroscope(context).get(j).Description2;
            }
        }

        description = Description2;

        rv_tab_layout.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        rv_tab_layout.setLayoutAnimation(animation);

        TabRecyclerViewAdapter tabRecyclerViewAdapter = new TabRecyclerViewAdapter(context, ArrayListData.yearlyTarotFragment(), (name, position) -> {
        });
        rv_tab_layout.setAdapter(tabRecyclerViewAdapter);

        return description;

    }


    private void init() {

        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);

        ivRashi = findViewById(R.id.ViewHoroscope_ivRashi);

        llNoYearly = findViewById(R.id.AnimationHoroscope_llNoYearly);
        llYearly_n = findViewById(R.id.AnimationHoroscope_llYearly);
        // The screen opens in the non-yearly layout; only the yearly click swaps these two panels.
        llNoYearly.setVisibility(View.VISIBLE);
        llYearly_n.setVisibility(View.GONE);

        tvDescription = findViewById(R.id.ViewHoroscope_tvDescription);

        tvDescription0 = findViewById(R.id.ViewHoroscope_tvDescription0);
        tvDescription1 = findViewById(R.id.ViewHoroscope_tvDescription1);
        tvDescription2 = findViewById(R.id.ViewHoroscope_tvDescription2);

        tvHeading_1 = findViewById(R.id.AnimationHoroscope_tvHeading_1);
        rv_tab_layout = findViewById(R.id.ViewHoroscope_tabs);


        //Bottom_nav
        llDaily = findViewById(R.id.CustomBottomNav_llDaily);
        llWeekly = findViewById(R.id.CustomBottomNav_llWeekly);
        llMonthly = findViewById(R.id.CustomBottomNav_llMonthly);
        llYearly = findViewById(R.id.CustomBottomNav_llYearly);

        tvDaily = findViewById(R.id.CustomBottomNav_tvDaily);
        tvBoldDaily = findViewById(R.id.CustomBottomNav_tvBoldDaily);
        tvWeekly = findViewById(R.id.CustomBottomNav_tvWeekly);
        tvBoldWeekly = findViewById(R.id.CustomBottomNav_tvBoldWeekly);
        tvMonthly = findViewById(R.id.CustomBottomNav_tvMonthly);
        tvBoldMonthly = findViewById(R.id.CustomBottomNav_tvBoldMonthly);
        tvYearly = findViewById(R.id.CustomBottomNav_tvYearly);
        tvBoldYearly = findViewById(R.id.CustomBottomNav_tvBoldYearly);
        llHeader = findViewById(R.id.CustomBottomNav_llHeader);

        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        llDaily.setOnClickListener(this);
        llWeekly.setOnClickListener(this);
        llMonthly.setOnClickListener(this);
        llYearly.setOnClickListener(this);

        ivShare.setVisibility(View.VISIBLE);

        // Each extra falls back when missing: "" for the title, 0 for the image and ZERO for
        // position. The position value is read but not used further here.
        rashi_nameStr = getIntent().hasExtra("Title") ? getIntent().getStringExtra("Title") : "";
        int image = getIntent().hasExtra("Image") ? getIntent().getIntExtra("Image", 0) : 0;
        int position = getIntent().hasExtra("position") ? getIntent().getIntExtra("position", 0) : ZERO;

        tvTitle.setText(rashi_nameStr);
        // The drawable id from the intent is used as-is; the 0 fallback is not a valid drawable
        // resource.
        ivRashi.setImageDrawable(getResources().getDrawable(image));

        // Opens on the daily view, matching the bold state set just below. The label must equal
        // DailyHoroscopeModel.time, ignoring case, for any tab lookup to succeed.
        getTabData(MySharedPreference.getDailyHoroscopeData(context), ArrayListData.dailyTarotFragment(), "Daily Horoscope");
        textBold(tvBoldDaily, tvDaily);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));


        new Handler().postDelayed(() -> {
        }, ZERO);
        new Handler().postDelayed(() -> {
        }, 400);

        new Handler().postDelayed(() -> {
        }, 600);

    }

    /**
     * Listens for Wi-Fi network state changes and general connectivity changes; the receiver's
     * reaction is defined in CustomBroadCastReciever.
     */
    private void registerInternetCheckReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //Registering BroadcastReceiver
        registerReceiver(customBroadCastReciever, intentFilter);
    }


    /**
     * Resets all four labels to their plain form, then shows the bold variant of the chosen item
     * and hides its plain twin. Callers pass the bold and plain views of the same period.
     */
    private void textBold(TextView textBold, TextView textSimple) {


        tvDaily.setVisibility(View.VISIBLE);
        tvWeekly.setVisibility(View.VISIBLE);
        tvMonthly.setVisibility(View.VISIBLE);
        tvYearly.setVisibility(View.VISIBLE);
        tvBoldDaily.setVisibility(View.GONE);
        tvBoldWeekly.setVisibility(View.GONE);
        tvBoldMonthly.setVisibility(View.GONE);
        tvBoldYearly.setVisibility(View.GONE);

        textBold.setVisibility(View.VISIBLE);
        textSimple.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the exit-to-right animation as the activity finishes.
        overridePendingTransition(R.anim.anim_exit_to_right, R.anim.anim_exit_to_right);
    }

    @Override
    public void onClick(View view) {

        //Anti spam click.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (view == ivBack) onBackPressed();

        // Shares the current title and tvDescription text; the yearly texts sit in other views and
        // are not included.
        if (view == ivShare) {
            String title = tvTitle.getText().toString();
            String description = tvDescription.getText().toString();
            StaticClass.shareText(context, title, description);
        }

        // Daily, weekly and monthly follow the same steps: show the non-yearly panel, bold the
        // item, then rebuild the tabs with that period's stored data and label.
        if (view == llDaily) {
            llNoYearly.setVisibility(View.VISIBLE);
            llYearly_n.setVisibility(View.GONE);
            textBold(tvBoldDaily, tvDaily);
            getTabData(MySharedPreference.getDailyHoroscopeData(context), ArrayListData.dailyTarotFragment(), "Daily Horoscope");
        }

        if (view == llWeekly) {
            llNoYearly.setVisibility(View.VISIBLE);
            llYearly_n.setVisibility(View.GONE);
            textBold(tvBoldWeekly, tvWeekly);
            getTabData(MySharedPreference.getWeeklyHoroscopeData(context), ArrayListData.weeklyTarotFragment(), "Weekly Horoscope");
        }

        if (view == llMonthly) {
            llNoYearly.setVisibility(View.VISIBLE);
            llYearly_n.setVisibility(View.GONE);
            textBold(tvBoldMonthly, tvMonthly);
            getTabData(MySharedPreference.getMonthlyHoroscopeData(context), ArrayListData.monthlyTarotFragment(), "Monthly Horoscope");
        }

        // The yearly view sets its heading and three descriptions directly; the order of the three
        // getters decides which adapter stays on the tab list.
        if (view == llYearly) {
            llNoYearly.setVisibility(View.GONE);
            llYearly_n.setVisibility(View.VISIBLE);
            textBold(tvBoldYearly, tvYearly);

            tvHeading_1.setText(rashi_nameStr);
            tvDescription0.setText(getYearlyData());
            tvDescription1.setText(getYearlyData1());
            tvDescription2.setText(getYearlyData2());

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede loadNativeBannerAd and init, because both look up views in this layout.
        setContentView(R.layout.activity_view_horscope);

        loadNativeBannerAd();

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            // Releases the ad view's resources; the null check covers a destroy before the ad was
            // set up.
            mAdView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pairs with the registration in onResume; unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, and that is
            // swallowed here.
            unregisterReceiver(customBroadCastReciever);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on every resume is balanced by the unregister in onPause, so the receiver is
        // never registered twice.
        registerInternetCheckReceiver();
        try {
            // getSupportActionBar() returns null when the theme has no action bar; that case is
            // caught and ignored.
            getSupportActionBar().hide();
        } catch (NullPointerException ex) {
        }
    }
}
