package com.ixvaren.psychicreading.Services;

import android.annotation.SuppressLint;
import android.content.Context;

import c.d.q1;
import c.d.u0;
import c.d.w0;

import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.LocalDB.MySharedPreference;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;
import com.ixvaren.psychicreading.Model.RSSFeedModel;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppServices {
    public Context context;
    /**
     * Notification setup runs only on a successful response whose horoscopename equals
     * "Horoscope", ignoring case.
     */
    private void intializeOneSignal(){
        // OneSignal Initialization
        q1.e_2 builder = new q1.e_2(context, null);
        builder.e = q1.l.Notification;
        builder.b = new q1.j_2() {
            @Override
            public void notificationOpened( w0 result) {

                JSONObject data = result.a.a.e;
                if (!data.toString().isEmpty()) {
                    if (data.has("type")) {
                        data.optString("type", null);
                    }
                }
            }
        };
        builder.c_4 = new q1.k() {
            @SuppressLint("MissingPermission")
            @Override
            public void notificationReceived(u0 notification) {
                StaticClass.setVibration(context);
            }
        };
        builder.d=true;
        builder.a();
    }

    public AppServices(Context context){
        this.context=context;
    }

     /**
      * Appends parsed items to the caller's list in place and then stores the entire list,
      * including entries it already held, under the key chosen by str_time. A str_time that
      * matches none of the three names changes nothing.
      */
     public void horoscopeDataIntoLocalDB(ArrayList<DailyHoroscopeModel> dailyHoroscopeModelArrayList,String horoscopename,String str_time, Call<RSSFeedModel> call) {
      call.enqueue(new Callback<RSSFeedModel>() {
        @Override
        public void onResponse(Call<RSSFeedModel> call, Response<RSSFeedModel> response) {

            // An unsuccessful response here, or a call that reaches onFailure, leaves both the
            // list and storage untouched.
            if (response.isSuccessful()) {
                if("Horoscope".equalsIgnoreCase(horoscopename)){
                    intializeOneSignal();
                }

                RSSFeedModel feed = response.body();
                // Matching ignores case, but the caller's original str_time is what gets stored in
                // time.
                if(str_time.equalsIgnoreCase("Daily Horoscope")){
                    for(int i=0;i<feed.articleList.size();i++){
                        // Keeps only the first word of the title, lowercased. For example, "Aries
                        // Horoscope for today" becomes "aries", and a title without spaces is kept
                        // whole.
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

        @Override
        public void onFailure(Call<RSSFeedModel> call, Throwable t) {

        }
    });

    }
}
