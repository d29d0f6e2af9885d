package com.ixvaren.psychicreading.CustomClasses;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.ixvaren.psychicreading.Activity.DashBoard.DashBoardActivity;
import com.ixvaren.psychicreading.Activity.SplashActivity;
import com.ixvaren.psychicreading.R;

import java.util.Date;

/** Loads and shows an app open ad from the splash screen, then opens the dashboard. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  private static final String LOG_TAG = "AppOpenManager";
  private final String AD_UNIT_ID;

  private final SplashActivity adsClass;
  private Activity currentActivity;

  private AppOpenAd appOpenAd = null;
  private long loadTime = 0;

  /**
   * Static, so the flag is shared by every instance. It turns true only once an ad is on screen
   * and false again when the ad is dismissed.
   */
  private static boolean isShowingAd = false;

  /**
   * Set to 1 just before an ad is shown. After that, every resume of the splash screen opens the
   * dashboard and finishes it.
   */
  private int isLoadAd=0;
  /**
   * Counts the load-failure delays that have run out. The first one leaves the splash screen. Once
   * it is nonzero, showAdIfAvailable no longer shows an ad that loads late.
   */
  private int totalCount=0;

  public AppOpenManager(SplashActivity adsClass) {
    this.adsClass = adsClass;
    this.AD_UNIT_ID = adsClass.getString(R.string.admobBigUnitId);
    // Activity.registerActivityLifecycleCallbacks exists only from API 29. Below that, the
    // application's callbacks report every activity, and only the splash screen's resume navigates.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      adsClass.registerActivityLifecycleCallbacks(this);
    } else {
      adsClass.getApplication().registerActivityLifecycleCallbacks(this);
    }
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /**
   * Request an ad.
   */
  private void fetchAd() {

    // Keeps a second request from starting while a loaded ad is still waiting to be shown.
    if (isAdAvailable()) {
      return;
    }

    AppOpenAd.AppOpenAdLoadCallback loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                // Shows the ad straight away, because the splash screen is waiting on it.
                showAdIfAvailable();
              }

              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(LOG_TAG,"error in loading");
                // Waits 5000 ms before leaving the splash screen. Only the first delay that runs
                // out navigates, even if several loads failed.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    totalCount=totalCount+1;
                   if(totalCount==1)
                   {
                     openDashboard();
                   }
                  }
                }, 5000);
              }
            };
    AdRequest request = getAdRequest();
    AppOpenAd.load(
            adsClass, AD_UNIT_ID, request, 1,
            loadCallback);
  }

  /** Leaves the splash screen for the dashboard. */
  private void openDashboard() {
    adsClass.startActivity(new Intent(adsClass, DashBoardActivity.class));
    adsClass.overridePendingTransition(R.anim.anim_enter_from_right, R.anim.anim_exit_to_right);
    adsClass.finish();
  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /**
   * Check if an ad has been loaded.
   */
  private boolean isAdAvailable() {
    return appOpenAd != null ;
  }

  /**
   * Shows the ad if one isn't already showing, otherwise requests one.
   */
  private void showAdIfAvailable() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");
      // Set before showing, so the resume that follows the ad opens the dashboard.
      isLoadAd=1;

      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  // Set the reference to null so isAdAvailable() returns false.
                 appOpenAd = null;
                  isShowingAd = false;

                  fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                  Log.d(LOG_TAG, "Can not show ad.");
                  // The splash screen stays resumed, so no resume navigates: leave it here.
                  appOpenAd = null;
                  openDashboard();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                  isShowingAd = true;
                }
              };
      // Once a failure delay has already left the splash screen, or the splash screen is gone, an
      // ad that loads afterwards is kept but not shown.
      if(totalCount==0 && currentActivity != null) {
        appOpenAd.show(currentActivity);
      }


    } else {
      Log.d(LOG_TAG, "Can not show ad.");
      fetchAd();
    }
  }

  /** LifecycleObserver methods */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // Runs every time the whole process comes to the foreground, so the app either loads an ad or
    // shows the one it holds.
    showAdIfAvailable();
    Log.d(LOG_TAG, "onStart");
  }

  /** ActivityLifecycleCallback methods */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
    if(isLoadAd==1 && activity == adsClass)
    {
      openDashboard();


    }
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared when any activity is destroyed, not only the one being tracked.
    currentActivity = null;
    // The splash screen is gone: stop watching the process and the activities for it.
    if (activity == adsClass) {
      ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
      adsClass.getApplication().unregisterActivityLifecycleCallbacks(this);
    }
  }
}
