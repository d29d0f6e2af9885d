/*
 * Runs the app's main screen: it shows the tarot card grid, wires a slide-out navigation drawer
 * and its menu rows, and starts push notifications. init builds everything once from onCreate,
 * while onResume and onPause pair registering and unregistering a connectivity receiver so it
 * listens only while the screen is in the foreground. One onClick method dispatches every
 * registered view by identity, either to drawer actions or to other screens. Back presses step a
 * saved counter that alternates between a feedback prompt and leaving the app. Feedback is written
 * to a Firebase list and also sent through an email task.
 */
package com.ixvaren.psychicreading.Activity.DashBoard;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listeners.dashboard.DashboardCardSelectListener;
import app.listeners.dashboard.VibrationNotificationListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.AsqAQuestionActivity;
import com.ixvaren.psychicreading.Activity.DashBoard.NavDrawer.AboutTarotPrivacyActivity;
import com.ixvaren.psychicreading.Adapter.DashboardTarotCardAdapter;
import com.ixvaren.psychicreading.CustomClasses.CustomAlertDialog;
import com.ixvaren.psychicreading.CustomClasses.CustomAnimation;
import com.ixvaren.psychicreading.CustomClasses.CustomSendMainUsingAsyntask;
import com.ixvaren.psychicreading.CustomClasses.CustomToast;
import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.LocalDB.ArrayListData;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as the click listener for its own views, so all taps arrive in onClick below.
 */
public class DashBoardActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle, tvTitle2, tvTitle3, tvNavVersion, tvNavAsqAQuestion;
    private ImageView ivToggleIcon, ivShare, ivLeft, ivRight, ivTop, ivBottom;
    private LinearLayout llNavHome, llNavAboutUs, llNavFAQ, llNavShare, llNavRateUs, llNavClose;
    private LinearLayout  llNavPrivacyPolicy, llTermsAndConditions, llNavVersion, llNavAsqAQuestion;
    /**
     * The same receiver instance is registered in onResume and unregistered in onPause, so it must
     * stay one field rather than be rebuilt per call.
     */
    private com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever customBroadCastReciever = new com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever(this);
    /**
     * Alias of the activity, used wherever a Context is needed for intents, preferences,
     * animations and the adapter.
     */
    public Context context = this;
    private RelativeLayout llAppIcon;
    private RecyclerView tarotcardList;

    private DrawerLayout homeDrawer;
    private boolean doubleBackToExitPressedOnce = true;

    // On Creation initialization
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        // Runs after setContentView, because every findViewById in init needs the inflated layout
        // and would otherwise return null.
        init();
    }

    // Returning to Current Activity
    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume to pair with the unregister in onPause; skipping either side
        // leaves the two calls unbalanced.
        registerInternetCheckReceiver();
        // getSupportActionBar returns null when the theme has no action bar; the caught exception
        // lets the screen carry on without hiding anything.
        try {
            ActionBar ab = getSupportActionBar();
            ab.hide();
        }catch (NullPointerException e){ }
    }

    //Pause the Current Activity
    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered, so this relies on onResume
        // having run first in the lifecycle.
        unregisterReceiver(customBroadCastReciever);
    }

    // Variables Linkage
    private void init(){

        //Widget View Variables
        llNavVersion = findViewById(R.id.NavBar_llNavVersion);
        tvNavVersion = findViewById(R.id.NavBar_tvNavVersion);
        tvNavAsqAQuestion = findViewById(R.id.NavBar_tvNavAsqAQuestion);
        llNavClose = findViewById(R.id.NavBar_llNavClose);
        homeDrawer = findViewById(R.id.Dashboard_parentDrawer);
        llNavHome = findViewById(R.id.NavBar_llNavHome);
        llNavAboutUs = findViewById(R.id.NavBar_llNavAboutUs);
        llNavFAQ = findViewById(R.id.NavBar_llNavFAQ);
        llNavShare = findViewById(R.id.NavBar_llNavShare);
        llNavRateUs = findViewById(R.id.NavBar_llNavRateUs);
        llNavPrivacyPolicy = findViewById(R.id.NavBar_llNavPrivacyPolicy);
        llTermsAndConditions = findViewById(R.id.NavBar_llNavTermsAndConditions);
        llNavAsqAQuestion = findViewById(R.id.NavBar_llNavAsqAQuestion);
        ivToggleIcon = findViewById(R.id.AppBarWithCard_ivBack);
        tarotcardList = findViewById(R.id.DashBoard_rvTarotCardList);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        tvTitle2 = findViewById(R.id.AppBarWithCard_tvTitle2);
        tvTitle3 = findViewById(R.id.AppBarWithCard_tvTitle3);
        llAppIcon = findViewById(R.id.NavBar_llAppIcon);
        ivLeft = findViewById(R.id.NavBar_ivLeft);
        ivRight = findViewById(R.id.NavBar_ivRight);
        ivTop = findViewById(R.id.NavBar_ivTop);
        ivBottom = findViewById(R.id.NavBar_ivBottom);

        //Widget on Click Listener
        ivToggleIcon.setOnClickListener(this);
        llNavHome.setOnClickListener(this);
        llNavFAQ.setOnClickListener(this);
        llNavAboutUs.setOnClickListener(this);
        llNavShare.setOnClickListener(this);
        llNavPrivacyPolicy.setOnClickListener(this);
        llTermsAndConditions.setOnClickListener(this);
        llNavAsqAQuestion.setOnClickListener(this);
        llNavClose.setOnClickListener(this);
        llNavRateUs.setOnClickListener(this);
        llNavVersion.setOnClickListener(this);
        tvTitle2.setOnClickListener(this);
        tvTitle3.setOnClickListener(this);


        // The setup is posted to run shortly after init rather than inline.
        setOneSignalNotifications();


        ivShare.setVisibility(View.GONE);

        // The card list comes from ArrayListData and is handed straight to the adapter in
        // populateList.
        populateList(ArrayListData.tarotCardData(context));

        tvNavVersion.setText("Version 1.2.5");
        tvTitle.setText("Dashboard");
        tvTitle2.setVisibility(View.VISIBLE);
        tvTitle3.setVisibility(View.VISIBLE);

        //Animation on Icon
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_up_down_logo);
        llAppIcon.startAnimation(animation);
    }

    // Opening the navigation drawer and animating its items
    private void setNavigationOpenAnimation() {
        // START is relative to layout direction, so in a right-to-left locale this finds the
        // right-side drawer; without such a drawer the toggle tap throws.
        View mView = homeDrawer.findDrawerWithGravity(GravityCompat.START);
        if (mView != null) {
            homeDrawer.openDrawer(mView, true);
        } else {
            throw new IllegalArgumentException("No drawer view found with gravity "
                    + DrawerLayout.gravityToString(Gravity.START));
        }
        // Started in the same call that opens the drawer, so these play while it slides in.
        ivLeft.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_ivleft));
        ivRight.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_ivright));
        ivTop.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_ivtop));
        ivBottom.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom));
        tvTitle.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_fade));

        // Rows are passed in menu order, with the third value rising by 100 per row from 1250 and
        // Home given 850; keep the same pattern when adding a row.
        new CustomAnimation(context,llNavHome,850);
        new CustomAnimation(context,llNavAboutUs,1250);
        new CustomAnimation(context,llNavFAQ,1350);
        new CustomAnimation(context,llNavPrivacyPolicy,1450);
        new CustomAnimation(context,llTermsAndConditions,1550);
        new CustomAnimation(context,llNavAsqAQuestion,1650);
        new CustomAnimation(context,llNavShare,1750);
        new CustomAnimation(context,llNavRateUs,1850);
        new CustomAnimation(context,llNavVersion,1950);
    }

    // Closing the navigation drawer
    private void navAction(String locAbout) {
        // Only closes the drawer with animation; callers start any next screen themselves straight
        // after.
        homeDrawer.closeDrawer(GravityCompat.START, true);
    }

    /**
     * Closes the drawer, launches the given activity class and applies the same slide resource for
     * both enter and exit.
     */
    private void navBottomAction(Class c) {
        homeDrawer.closeDrawer(GravityCompat.START, true);
        Intent open = new Intent(context,c);
        startActivity(open);
        overridePendingTransition(R.anim.anim_enter_from_right,R.anim.anim_enter_from_right);
    }

    // Showing all the Tarot Card Details and its Image on Dashboard Recycler View
    private void populateList(ArrayList<com.ixvaren.psychicreading.Model.TarotCardModel> list) {
        // Each setLayoutManager call replaces the one before, so the list ends up on the
        // two-column vertical staggered grid set last.
        tarotcardList.setHasFixedSize(true);
        tarotcardList.setLayoutManager(new LinearLayoutManager(context));
        // The layout animation runs when the items are first laid out, giving the grid its
        // entrance effect.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.recyclerview_anim_layout);
        tarotcardList.setLayoutAnimation(controller);
        tarotcardList.setLayoutManager(new GridLayoutManager(DashBoardActivity.this, 2));

        StaggeredGridLayoutManager mLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        tarotcardList.setLayoutManager(mLayoutManager2);
        // The card listener is bound to this activity, so card taps are handled with it as the
        // context.
        tarotcardList.setAdapter(new DashboardTarotCardAdapter(context,list,new DashboardCardSelectListener(DashBoardActivity.this)));
    }

    /**
     * Both dialog outcomes mark feedback as sent, which makes onBackPressed skip the prompt cycle
     * from then on.
     */
    private void rateUs() {
        CustomAlertDialog cd = new CustomAlertDialog();
        cd.showAlertDialogForFeedback(context, new CustomAlertDialog.FAQListener() {
            @Override
            public void onFiveStarFeedback() {
                //Redirect to Play Store
                String appPackageName = getPackageName();
                // Opens this app's own store page, since the package name is read at runtime
                // rather than written out.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                MySharedPreference.setIsFeedBackSend(context, true);
            }

            @Override
            public void onGoodFeedback(com.ixvaren.psychicreading.Model.FeedBackModel feedBackModel) {
                // Send User Feed Back to Firebase
                sendFirebaseMessage(feedBackModel);
                // Send User Feed back by mail
                sendMailUsingGmail(feedBackModel);
                // Shown right after both sends are started, not after they finish.
                CustomToast.show(DashBoardActivity.this,"Thanks for your feedback");
                MySharedPreference.setIsFeedBackSend(context, true);
            }
        });
    }

    // Checking your device is connected to Internet or Not
    private void registerInternetCheckReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Either a connectivity change or a Wi-Fi state change will wake the receiver.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(customBroadCastReciever, intentFilter);
    }

    // Sending the User FeedBack Data to Firebase
    private void sendFirebaseMessage(com.ixvaren.psychicreading.Model.FeedBackModel feedBackModel) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Feedback");
        // push generates a new unique key each time, so every feedback becomes its own child under
        // Feedback instead of overwriting an earlier one.
        reference.child(reference.push().getKey()).setValue(feedBackModel);
    }

    //Sending User FeedBack Mail to us
    private void sendMailUsingGmail(com.ixvaren.psychicreading.Model.FeedBackModel feedBackModel) {
        String email= feedBackModel.email;
        String sub=feedBackModel.subject;
        // For email x and subject S, the body lines read "New FeedBack By:", "Email: x", "
        // Subject: S" and " Query: " followed by the query.
        String m= "New FeedBack By: \nEmail: "+email+"\n Subject: "+sub+"\n Query: "+feedBackModel.query;
        // The subject typed by the user is reused as the mail subject; the task is started
        // asynchronously with execute.
        new CustomSendMainUsingAsyntask(this, "feedback@tarotapp.example", sub, m,"Thanks for your feedback").execute();
    }

    // Initializing OneSignal Notifications
    private void setOneSignalNotifications() {

        // A Handler made here uses the main thread's looper, so the runnable runs on the UI thread
        // 50 ms later, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                OneSignal.Builder notificationHandler = new OneSignal.Builder(context,null);
                // With this option a notification that arrives while the app is open still shows
                // as a normal system notification.
                notificationHandler.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
                notificationHandler.mNotificationOpenedHandler = new OneSignal.NotificationOpenedHandler() {

                    @Override
                    public void notificationOpened(OSNotificationOpenResult result) {
                        // Handle the custom "type" sent with the notification data
                        String manifestPackageName = result.notification.payload.additionalData.toString();

                        if (!manifestPackageName.isEmpty()) {
                            if (result.notification.payload.additionalData.has("type")) {
                                JSONObject data = result.notification.payload.additionalData;
                                // The has check above ensures the key exists, so the null fallback
                                // only applies if the value cannot be read as a string.
                                String key = data.optString("type", null);
                                new StaticClass().HandleCustomType(DashBoardActivity.this, key);
                            }
                        }
                    }
                };

                // Arrival of a notification is handed to a listener built around this activity.
                notificationHandler.mNotificationReceivedHandler = new VibrationNotificationListener(DashBoardActivity.this);
                notificationHandler.mUnsubscribeWhenNotificationsAreDisabled = true;
                // init applies the builder's settings, so every field must be set before this
                // call.
                notificationHandler.init();
                
            }
        },50);
    }

    // When clicking the Phone Back Button
    @Override
    public void onBackPressed() {
        // Trace with no feedback sent: a count of 0 becomes 1 and shows the rating dialog without
        // leaving; the next back press moves 1 to 2 and exits; the next moves 2 to 0 and exits.
        // The dialog therefore comes back every third press until feedback is sent.
        if(!MySharedPreference.getIsFeedBackSend(context)) {
            if (MySharedPreference.getTotalBackPressed(context) == 0) {
                MySharedPreference.setTotalBackPressed(context, 1);
                rateUs();
            } else if (MySharedPreference.getTotalBackPressed(context) == 1) {
                MySharedPreference.setTotalBackPressed(context, 2);
                doubleBackPressed();
            } else if (MySharedPreference.getTotalBackPressed(context) == 2) {
                MySharedPreference.setTotalBackPressed(context, 0);
                doubleBackPressed();
            }
        }else {
            doubleBackPressed();
        }
    }

    // Exit On Back Press
    private void doubleBackPressed() {
        // The home intent brings the launcher to the front, and finish then removes this screen so
        // returning starts it afresh.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    // Overriding All the Widget Listener in the Activity
    @Override
    public void onClick(View v) {

        //On Clicking the Navigation Menu Option
        if (v==ivToggleIcon){
            // Every branch returns, so one click triggers at most one action; a view with no
            // branch falls through and does nothing.
            setNavigationOpenAnimation();
            return;
        }
        //Nav Menu Home Click
        if (v==llNavHome){
            navAction("Home Clicked");
            return;
        }
        //Going to About us
        if (v==llNavAboutUs){
            navAction("About Us Clicked");
            // The same screen opens for About Us, Privacy Policy and Terms, each with a different
            // value under the "Intent" extra.
            startActivity(new Intent(context, AboutTarotPrivacyActivity.class).putExtra("Intent","About Us"));
            return;
        }
        //Going To Privacy Policy
        if (v==llNavPrivacyPolicy){
            navAction("Privacy Policy Clicked");
            startActivity(new Intent(context, AboutTarotPrivacyActivity.class).putExtra("Intent","Privacy Policy"));
            return;
        }
        //Going To TermsAndConditions
        if (v==llTermsAndConditions){
            navAction("Terms and Conditions Clicked");
            startActivity(new Intent(context, AboutTarotPrivacyActivity.class).putExtra("Intent","Terms and Conditions"));
            return;
        }
        //Going to Rate our App
        if (v==llNavRateUs){
            navAction("Rate Us Clicked");
            rateUs();
            return;
        }
        //Going to Share App
        if (v==llNavShare){
            navAction("Share App Clicked");
            // Shares the app name together with the store link built from this package.
            StaticClass.shareText(this, getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + getPackageName());
            return;
        }
        //Nav Menu Close Click
        if (v==llNavClose){
            homeDrawer.closeDrawer(GravityCompat.START, true);
            return;
        }
        //Going to Ask a Question from the Dashboard titles
        if (v==tvTitle2||v==tvTitle3){
            // Both dashboard title texts lead to the same question screen, without touching the
            // drawer.
            startActivity(new Intent(context,AsqAQuestionActivity.class));
            return;
        }
        //Going to Ask a Question from the Nav Menu
        if (v==llNavAsqAQuestion){
            // Unlike the other menu rows, this one opens its screen without closing the drawer
            // first.
            startActivity(new Intent(context,AsqAQuestionActivity.class));
            return;
        }


    }



}
