/*
 * Runs the card-pick-and-pay step: the user flips a tarot card, then buys one in-app product
 * through Play Billing, and a consumed purchase leads to the feedback model being written to
 * Firebase and the screen closing. onCreate binds views, reads the card and feedback models from
 * the intent, loads a banner ad and calls billingClient.b(this), which is called again on
 * disconnect or on a non-OK setup result. A tap on the button reaches billing only after flip has
 * set isFlip. From there setBilling queries the product, onSkuDetailsResponse builds the launch
 * request and opens ProxyBillingActivity, and onPurchasesUpdated consumes each purchase so that
 * onConsumeResponse can call sendFeedBack. The same feedback model is written twice, as
 * unsubscribed in onCreate and as subscribed after consumption, and a network receiver is
 * registered only between onResume and onPause.
 */
package com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.a0;
import app.billing.i_2;
import app.billing.j_2;
import app.billing.k;
import app.billing.q;
import app.billing.v;
import app.billing.x;
import app.billing.z;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import app.billing.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.ixvaren.psychicreading.CustomClasses.CustomAlertDialog;
import com.ixvaren.psychicreading.CustomClasses.CustomAnimation;
import com.ixvaren.psychicreading.CustomClasses.CustomBroadCastReciever;
import com.ixvaren.psychicreading.CustomClasses.CustomSendMainUsingAsyntask;
import com.ixvaren.psychicreading.CustomClasses.CustomToast;
import com.ixvaren.psychicreading.Model.FeedBackModel;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * The activity is its own click, purchase-update, billing-state and consume listener, so every
 * billing callback runs on this instance and shares its fields, such as billingClient,
 * feedBackModel and isFlip.
 */
public class CardSelectionActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener, BillingClientStateListener, ConsumeResponseListener {
    /**
     * Fallback for the position extra; a missing extra leaves position at 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds; starting at 0 lets the
     * first click pass the 500 ms check.
     */
    private long mLastClickTime = 0;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivShare;
    private ImageView ivDailyCard_1;
    private ImageView ivDailyCard_2;
    private ImageView ivDailyCard;
    private TextView tvCardName;
    private Button btnSelectCard;
    /**
     * Built with this activity when the instance is constructed; registered in onResume and
     * unregistered in onPause, so it listens only while the screen is in the foreground.
     */
    private CustomBroadCastReciever customBroadCastReciever = new CustomBroadCastReciever(this);
    /**
     * Set only by flip and never reset; validation refuses to start billing until it is true, so
     * after one flip every accepted button tap goes straight to setBilling.
     */
    private boolean isFlip = false;
    private Context context = this;
    private int position;
    private TarotCardModel tarotCardModel;
    private FeedBackModel feedBackModel;
    private BillingClient billingClient;
    private AdView mAdView;
    /**
     * Product ids for the details query; init adds sku_faq, and setBilling copies the list before
     * each query.
     */
    private List skuList_InApp = new ArrayList();
    /**
     * The only product id queried and bought on this screen.
     */
    private String sku_faq = "faq_ask_question";
    private final String TAG = AsqAQuestionActivity.class.getSimpleName();

    /**
     * Order matters here: init assigns tvTitle and feedBackModel, so the lines after it would
     * throw NullPointerException if init ran later. Each creation, including one after a
     * configuration change, pushes a new record under the UnSubscribed Users node.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_selection);
        loadNativeBannerAd();
        init();
        tvTitle.setText("Select your Card");
        // The same model object is written again by sendFeedBack with this field set to true, so
        // the two nodes hold two snapshots of one question.
        feedBackModel.IsSubscribedUser = false; // Before than Subscription
        sendFirebaseMessage(feedBackModel, "UnSubscribed Users");
    }

    /**
     * Binds the views, wires the clicks, reads the intent extras and creates and connects
     * billingClient; it must run before anything that touches the models or billingClient.
     */
    private void init() {
        ivBack = findViewById(R.id.AppBarWithCard_ivBack);
        tvTitle = findViewById(R.id.AppBarWithCard_tvTitle);
        ivShare = findViewById(R.id.AppBarWithCard_ivShare);
        ivDailyCard_1 = findViewById(R.id.CardSelect_ivDailyCard_1);
        ivDailyCard_2 = findViewById(R.id.CardSelect_ivDailyCard_2);
        ivDailyCard = findViewById(R.id.CardSelect_ivDailyCard);
        tvCardName = findViewById(R.id.CardSelect_tvCardName);
        btnSelectCard = findViewById(R.id.CardSelection_btnSelectCard);

        ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_white_back));

        ivBack.setOnClickListener(this);
        ivDailyCard.setOnClickListener(this);
        btnSelectCard.setOnClickListener(this);
        ivShare.setVisibility(View.GONE);
        // position falls back to DEFAULT_VALUE, which is 0, when the extra is absent.
        position = getIntent().hasExtra("position") ? getIntent().getIntExtra("position", DEFAULT_VALUE) : DEFAULT_VALUE;
        // A missing extra gives an empty TarotCardModel, whose cardImage is what flip later passes
        // to the animation.
        tarotCardModel = getIntent().hasExtra("Intent") ? (TarotCardModel) getIntent().getSerializableExtra("Intent") : new TarotCardModel();
        // Same fallback for the feedback model; the instance read here is the one written to
        // Firebase in onCreate and again in sendFeedBack.
        feedBackModel = getIntent().hasExtra("Intent FeedBack") ? (FeedBackModel) getIntent().getSerializableExtra("Intent FeedBack") : new FeedBackModel();

        // Both side cards are posted with the same 600 ms delay on this thread's looper, so they
        // flip together shortly after the screen is built.
        new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivDailyCard_1, R.drawable.ic_curve_card_image), 600);

        new Handler().postDelayed(() -> CustomAnimation.flipAnimation(ivDailyCard_2, R.drawable.ic_curve_card_image), 600);

        // In-App-Billing Service
        skuList_InApp.add(sku_faq);

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            /*
              Build new instance for communication to Google Play
            */
            billingClient = new BillingClientImpl(true, context, this);
            /*
              Call startConnection method
            */
            billingClient.b(this);
        }
    }

    /**
     * Initialises the mobile ads SDK with an empty completion listener and requests the banner at
     * once, without waiting for that callback. It needs setContentView to have run because it
     * looks up adView.
     */
    private void loadNativeBannerAd() {

        MobileAds.initialize(this, initializationStatus -> {
        });
        // Load Native Ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Dispatches by view identity after the debounce check; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View v) {

        // mis-clicking prevention, using threshold of 500 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            // A dropped click returns before mLastClickTime is updated, so the window counts from
            // the last accepted click: if a tap at 10,000 ms is accepted, a tap at 10,300 ms is
            // dropped and one at 10,600 ms passes.
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        if (v == ivBack) {
            onBackPressed();
        } else if (v == ivDailyCard) {
            flip();
        } else if (v == btnSelectCard) {
            validation();
        }
    }

    /**
     * Does nothing when billingClient.a() is false. Otherwise the answer reaches
     * onSkuDetailsResponse either through the callbacks handed to client.d or, when client.d
     * returns null, by a direct call with client.f() as the result.
     */
    private void setBilling() {
        if (billingClient.a()) {
            // A fresh copy, so the query gets its own list rather than the field itself.
            ArrayList skuList = new ArrayList<>(skuList_InApp);
            BillingClientImpl client = (BillingClientImpl) billingClient;
            BillingResult queryResult;
            if (!client.a()) {
                queryResult = q.j;
            } else if (TextUtils.isEmpty("inapp")) {
                c.c.b.b.f.h.b_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                queryResult = q.f;
            } else {
                // Query the in-app SKU details; the answer is delivered to onSkuDetailsResponse
                if (client.d(new v(client, "inapp", skuList, null, this::onSkuDetailsResponse), 30000L,
                        new x(this::onSkuDetailsResponse)) != null) {
                    // A non-null return means the callbacks given to client.d will deliver the
                    // answer, so no direct call is made here.
                    return;
                }
                // client.d returned null, so the result is taken from client.f() now and passed on
                // below.
                queryResult = client.f();
            }
            // Every result produced here is handed to the same handler with a null list.
            onSkuDetailsResponse(queryResult, null);
        }
    }

    // Builds the purchase parameters for the first SKU found and opens the Google Play purchase screen
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // Goes on only for response code 0 with at least one SKU; any other result ends here
        // without showing anything to the user.
        if (billingResult.a == 0 && !list.isEmpty()) {
            // Only the first SKU is bought even if the query returned several, so the flow always
            // carries exactly one product.
            SkuDetails skuDetails = (SkuDetails) list.get(0);
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            for (SkuDetails details : skuDetailsList) {
                if (details == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // These consistency checks run only when more than one SKU is passed: all SKUs must
            // share the first one's b(), and either every c() is empty or every c() equals the
            // first one's.
            if (skuDetailsList.size() > 1) {
                SkuDetails firstDetails = skuDetailsList.get(0);
                String type = firstDetails.b();
                for (SkuDetails details : skuDetailsList) {
                    if (!type.equals(details.b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = firstDetails.c();
                if (TextUtils.isEmpty(packageName)) {
                    for (SkuDetails details : skuDetailsList) {
                        if (!TextUtils.isEmpty(details.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                } else {
                    for (SkuDetails details : skuDetailsList) {
                        if (!packageName.equals(details.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
            }
            // Every optional flow field is cleared and only the SKU list is set. This fixes the
            // branches below: isUpdate is false, and the bundle gets no proration, account,
            // profile or replacement keys.
            BillingFlowParams flowParams = new BillingFlowParams(null);
            flowParams.a = null;
            flowParams.d = null;
            flowParams.b = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = skuDetailsList;
            flowParams.g = false;
            BillingClientImpl client = (BillingClientImpl) billingClient;
            BillingResult launchResult;
            // break launch jumps past client.c(launchResult), so that call runs only for results
            // assigned without a break: the capability checks, a false client.a() and the two
            // exception paths.
            launch:
            {
                if (client.a()) {
                    ArrayList skus = new ArrayList<>();
                    skus.addAll(flowParams.f);
                    SkuDetails firstSku = (SkuDetails) skus.get(0);
                    String skuType = firstSku.b();
                    // A subs SKU needs client.h, and a replacement SKU needs client.i; the product
                    // here is queried as inapp and flowParams.b is null.
                    if (skuType.equals("subs") && !client.h) {
                        c.c.b.b.f.h.b_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        launchResult = q.l;
                    } else {
                        boolean isUpdate = flowParams.b != null;
                        if (isUpdate && !client.i) {
                            c.c.b.b.f.h.b_2.f("BillingClient", "Current client doesn't support subscriptions update.");
                            launchResult = q.m;
                        } else {
                            // Turns false as soon as any SKU has an empty c(). With the cleared
                            // flow fields the next condition reduces to noEmptyPackageName &&
                            // !client.j, so a single SKU with a non-empty c() on a client without
                            // j gives q.g.
                            boolean noEmptyPackageName = true;
                            for (SkuDetails details : flowParams.f) {
                                if (details.c().isEmpty()) {
                                    noEmptyPackageName = false;
                                    break;
                                }
                            }
                            if ((flowParams.g || flowParams.a != null || flowParams.d != null || flowParams.e != 0
                                    || noEmptyPackageName) && !client.j) {
                                c.c.b.b.f.h.b_2.f("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                launchResult = q.g;
                            } else {
                                // Joins the SKUs for the log line with ", " between items but not
                                // after the last; two items give "A, B".
                                String skuNames = "";
                                for (int i = 0; i < skus.size(); i++) {
                                    skuNames = skuNames + skus.get(i);
                                    if (i < skus.size() - 1) {
                                        skuNames = skuNames.concat(", ");
                                    }
                                }
                                c.c.b.b.f.h.b_2.c("BillingClient",
                                        "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                                Callable callable;
                                // With client.j the request is a Bundle holding only the extras
                                // that are set. Without it, one of two callables is chosen by
                                // isUpdate, and since flowParams.b is null here that is k.
                                if (client.j) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", client.b);
                                    if (flowParams.e != 0) {
                                        bundle.putInt("prorationMode", flowParams.e);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.a)) {
                                        bundle.putString("accountId", flowParams.a);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.d);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                    }
                                    // enablePendingPurchases is added only when both client.k and
                                    // client.n are true.
                                    if (client.k && client.n) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    // optString returns an empty string when the key is absent, so
                                    // the token is sent only when the SKU's JSON carries one.
                                    if (!firstSku.b.optString("skuDetailsToken").isEmpty()) {
                                        bundle.putString("skuDetailsToken", firstSku.b.optString("skuDetailsToken"));
                                    }
                                    if (!TextUtils.isEmpty(firstSku.c())) {
                                        bundle.putString("skuPackageName", firstSku.c());
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    if (skus.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                        for (int i = 1; i < skus.size(); i++) {
                                            additionalSkus.add(((SkuDetails) skus.get(i)).a());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    }
                                    // The value passed to j_2 is 9 when client.k is set, else 7
                                    // when flowParams.g is set, else 6; with g false here it is 9
                                    // or 6.
                                    int apiVersion = 6;
                                    if (client.k) {
                                        apiVersion = 9;
                                    } else if (flowParams.g) {
                                        apiVersion = 7;
                                    }
                                    callable = new j_2(client, apiVersion, firstSku, skuType, flowParams, bundle);
                                } else {
                                    callable = isUpdate ? new i_2(client, flowParams, firstSku)
                                            : new k(client, firstSku, skuType);
                                }
                                // The callable runs through client.d with a 5000 ms timeout and no
                                // timeout callback, and get below also waits up to 5000 ms, so the
                                // calling thread can block for up to five seconds.
                                Future future = client.d(callable, 5000L, null);
                                try {
                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = c.c.b.b.f.h.b_2.a(bundle, "BillingClient");
                                    String debugMessage = c.c.b.b.f.h.b_2.e(bundle, "BillingClient");
                                    // A non-zero code is reported straight to onPurchasesUpdated
                                    // on client.d.b.a with a null list. The block is then left, so
                                    // client.c is not called for it.
                                    if (responseCode != 0) {
                                        c.c.b.b.f.h.b_2.f("BillingClient",
                                                "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult.Builder builder = BillingResult.a();
                                        builder.a = responseCode;
                                        builder.b = debugMessage;
                                        launchResult = builder.a();
                                        client.d.b.a.onPurchasesUpdated(launchResult, null);
                                        break launch;
                                    }
                                    // On success, the PendingIntent stored under BUY_INTENT and
                                    // client.p as result_receiver are handed to
                                    // ProxyBillingActivity, which this activity starts.
                                    Intent intent = new Intent(this, ProxyBillingActivity.class);
                                    intent.putExtra("result_receiver", client.p);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                    startActivity(intent);
                                    launchResult = q.i;
                                    break launch;
                                } catch (TimeoutException | CancellationException e) {
                                    c.c.b.b.f.h.b_2.f("BillingClient",
                                            "Time out while launching billing flow: ; for sku: " + skuNames
                                                    + "; try to reconnect");
                                    launchResult = q.k;
                                } catch (Exception e) {
                                    c.c.b.b.f.h.b_2.f("BillingClient",
                                            "Exception while launching billing flow: ; for sku: " + skuNames
                                                    + "; try to reconnect");
                                    launchResult = q.j;
                                }
                            }
                        }
                    }
                } else {
                    launchResult = q.j;
                }
                client.c(launchResult);
            }
            int launchResponseCode = launchResult.a;
        }
    }

    /**
     * Any non-OK setup result calls billingClient.b again at once; this method sets no delay and
     * no retry limit.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.a != BillingClient.BillingResponseCode.OK) {
            /*
              Call startConnection method again when the setup failed
            */
            billingClient.b(CardSelectionActivity.this);
        }
    }

    /**
     * Calls billingClient.b again immediately with this as the listener, so a later failure lands
     * back in these callbacks.
     */
    @Override
    public void onBillingServiceDisconnected() {
        /*
          Call startConnection method
        */
        billingClient.b(this);
    }

    /**
     * Runs once per consumed purchase, either from the client's callback or directly from
     * onPurchasesUpdated. Only OK leads to sendFeedBack, so a failed consume leaves the screen
     * open with no message.
     */
    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            sendFeedBack();
        }
    }


    /**
     * Consumes every purchase in an OK result, which Play Billing needs before the same one-time
     * product can be bought again. A user cancel is ignored, and any other code, or OK with a null
     * list, shows the Stay Tuned dialog with finish as its action.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

        int responseCode = billingResult.a;
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (Object iAPObject : list) {
                Purchase purchase = (Purchase) iAPObject;
                JSONObject jsonObject = purchase.c;
                // Reads the token key first and falls back to purchaseToken when token is absent.
                String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    ConsumeParams params = new ConsumeParams(null);
                    // params.a holds the token; it is also passed back to onConsumeResponse below.
                    params.a = token;
                    BillingClientImpl client = (BillingClientImpl) billingClient;
                    BillingResult consumeResult;
                    if (!client.a()) {
                        consumeResult = q.j;
                    } else {
                        // The consume answer is delivered to onConsumeResponse
                        if (client.d(new a0(client, params, this), 30000L, new z(this, params)) != null) {
                            // A non-null return hands this purchase's result to the callbacks, so
                            // the loop moves on to the next purchase without a direct call.
                            continue;
                        }
                        consumeResult = client.f();
                    }
                    // A result produced here is reported at once, so sendFeedBack can run once for
                    // each purchase in the list.
                    onConsumeResponse(consumeResult, params.a);
                }
            }
        } else if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            CustomAlertDialog.showAlertDialogPremiumPaymentSuccessMsg(context,
                    "Stay Tuned !",
                    "Our technical team is working day night to give you a fabulous experience for this feature.", this::finish);
        }
    }

    /**
     * Shows the chosen card's image on ivDailyCard and enables the payment step; tapping the card
     * again re-runs the animation and leaves isFlip true.
     */
    private void flip() {
        CustomAnimation.flipAnimation(ivDailyCard, tarotCardModel.cardImage);
        btnSelectCard.setText("Proceed to Pay");
        isFlip = true;
    }

    /**
     * Unregisters the receiver that onResume registered; the two must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(customBroadCastReciever);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerInternetCheckReceiver();

        // getSupportActionBar() returns null when the theme has no action bar; the catch turns
        // that case into a no-op.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
        }
    }

    /**
     * Listens for Wi-Fi network-state and connectivity changes; how they are handled is up to
     * CustomBroadCastReciever.
     */
    private void registerInternetCheckReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(customBroadCastReciever, intentFilter);
    }

    /**
     * Last step after a successful consume: writes the model again as subscribed under
     * Asq_a_Question, then shows a toast and a dialog whose action finishes the activity.
     */
    private void sendFeedBack() {
        feedBackModel.IsSubscribedUser = true;// After Subscription
        sendFirebaseMessage(feedBackModel, "Asq_a_Question");

        CustomToast.show(this, "Thanks for your feedback");

        CustomAlertDialog.showAlertDialogPremiumPaymentSuccessMsg(context,
                "Thanks for asking your Question!",
                "Your Answer will be revert in 24 hours.", this::finish);
    }

    /**
     * push() makes a new unique child key, so each call adds a record rather than overwriting one.
     * No completion listener is attached, so a failed write goes unnoticed here.
     */
    private void sendFirebaseMessage(FeedBackModel model, String firebaseNode) {
        DatabaseReference myRef = FirebaseDatabase.getInstance().getReference(firebaseNode);
        myRef.child(myRef.push().getKey()).setValue(model);
    }

    private void sendMailUsingGmail(FeedBackModel model) {

        String senderEmail = model.email;
        String senderSubject = model.subject;
        String senderMessage = "New FeedBack By: \n" + ("Email: " + senderEmail) + "\n" + (" Subject: " + senderSubject) + "\n" + (" Query: " + model.query);

        CustomSendMainUsingAsyntask androidEmail = new CustomSendMainUsingAsyntask(CardSelectionActivity.this, "feedback@mail.example", senderSubject, senderMessage, "Thanks for your feedback");
        androidEmail.execute();
    }

    /**
     * Billing starts only after the card has been flipped; before that, the tap just shows a toast
     * asking the user to pick the card.
     */
    private void validation() {

        if (isFlip) {
            setBilling();
        } else {
            CustomToast.show(this, "Please select the card first!");
        }
    }

    /**
     * overridePendingTransition is called right after super, the point at which it applies to the
     * finishing activity; the same animation is passed for both enter and exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_exit_to_right, R.anim.anim_exit_to_right);
    }

    /**
     * Releases the banner when the activity is destroyed; the null check covers destruction before
     * loadNativeBannerAd assigned mAdView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
