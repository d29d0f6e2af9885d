/*
 * Fetches a horoscope RSS feed asynchronously and stores its items in local preferences, setting
 * up OneSignal push handling when the request belongs to the Horoscope group. The caller passes a
 * prepared Call from ApiClient, a list to append to, a group name and a period label; the label
 * picks which MySharedPreference key receives the list. The context given to the constructor
 * serves the notification builder, the vibration call and every save.
 */
package com.ixvaren.psychicreading.Services;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;
import com.ixvaren.psychicreading.Model.RSSFeedModel;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppServices {
    public Context context;
    private void intializeOneSignal(){
        // OneSignal Initialization
        OneSignal.Builder builder = new OneSignal.Builder(context, null);
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        // Runs when the user opens a notification and looks up the type entry in the payload's
        // additional data.
        builder.mNotificationOpenedHandler = new OneSignal.NotificationOpenedHandler() {
            @Override
            public void notificationOpened( OSNotificationOpenResult result) {

                JSONObject data = result.notification.payload.additionalData;
                if (!data.toString().isEmpty()) {
                    if (data.has("type")) {
                        data.optString("type", null);
                    }
                }
            }
        };
        // Each received notification passes the context to StaticClass.setVibration; the
        // MissingPermission lint check is suppressed for that call.
        builder.mNotificationReceivedHandler = new OneSignal.NotificationReceivedHandler() {
            @SuppressLint("MissingPermission")
            @Override
            public void notificationReceived(OSNotification notification) {
                StaticClass.setVibration(context);
            }
        };
        // Set with the other options before init(), which comes last.
        builder.mUnsubscribeWhenNotificationsAreDisabled=true;
        builder.init();
    }

    public AppServices(Context context){
        this.context=context;
    }

     /**
      * The list is appended to, not cleared, and then saved whole, so entries already in it are
      * saved again: a list holding 12 entries plus a 12-item feed stores 24. Callbacks arrive
      * after this method returns, on the main thread under Retrofit's Android default.
      */
     public void horoscopeDataIntoLocalDB(ArrayList<DailyHoroscopeModel> dailyHoroscopeModelArrayList,String horoscopename,String str_time, Call<RSSFeedModel> call) {
      call.enqueue(new Callback<RSSFeedModel>() {
        @Override
        public void onResponse(Call<RSSFeedModel> call, Response<RSSFeedModel> response) {

            // Non-2xx responses change no stored data.
            if (response.isSuccessful()) {
                // OneSignal is set up again on every successful Horoscope-group request, before
                // the feed is read.
                if("Horoscope".equalsIgnoreCase(horoscopename)){
                    intializeOneSignal();
                }

                RSSFeedModel feed = response.body();
                // Labels compare ignoring case; a label other than these three adds nothing and
                // saves nothing.
                if(str_time.equalsIgnoreCase("Daily Horoscope")){
                    for(int i=0;i<feed.articleList.size();i++){
                        // The stored name is the first space-separated word of the item title in
                        // lower case, so a title Aries Daily Horoscope becomes aries; the item
                        // link is not copied.
                        dailyHoroscopeModelArrayList.add(new DailyHoroscopeModel(feed.articleList.get(i).rashi_name.split(" ")[0].toLowerCase(),str_time,feed.articleList.get(i).description,horoscopename));
                    }
                    MySharedPreference.setDailyHoroscopeData(context,dailyHoroscopeModelArrayList);
                }
                else if(str_time.equalsIgnoreCase("Weekly Horoscope")){
                    for(int i=0;i<feed.articleList.size();i++){
                        dailyHoroscopeModelArrayList.add(new DailyHoroscopeModel(feed.articleList.get(i).rashi_name.split(" ")[0].toLowerCase(),str_time,feed.articleList.get(i).description,horoscopename));
                    }
                    MySharedPreference.setWeeklyHoroscopeData(context,dailyHoroscopeModelArrayList);
                }
                else if(str_time.equalsIgnoreCase("Monthly Horoscope")){
                    for(int i=0;i<feed.articleList.size();i++){
                        dailyHoroscopeModelArrayList.add(new DailyHoroscopeModel(feed.articleList.get(i).rashi_name.split(" ")[0].toLowerCase(),str_time,feed.articleList.get(i).description,horoscopename));
                    }
                    MySharedPreference.setMonthlyHoroscopeData(context,dailyHoroscopeModelArrayList);
                }
            }

        }

        // Network failures leave the caller's list and the stored data as they were, with no retry
        // or logging.
        @Override
        public void onFailure(Call<RSSFeedModel> call, Throwable t) {

        }
    });

    }
}
