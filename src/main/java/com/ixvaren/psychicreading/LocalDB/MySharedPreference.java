/*
 * Saves horoscope lists and a few small app values in Android SharedPreferences under the name
 * held by DATABASE. The three horoscope lists are turned into JSON with Gson and stored as one
 * string each through getSharedPreferences in private mode, and read back as
 * ArrayList<DailyHoroscopeModel>. The feedback flag, the back-press count and the subscription
 * expiry date go instead through the preferences returned by initializeSharedPreference. Every
 * setter writes with apply(), so later reads see the new value at once while the disk write
 * finishes in the background.
 */
package com.ixvaren.psychicreading.LocalDB;

import android.content.Context;
import android.content.SharedPreferences;

import b.u.a.b_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixvaren.psychicreading.CustomClasses.CustomDateUtils;
import com.ixvaren.psychicreading.Model.DailyHoroscopeModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

public class MySharedPreference {
    /**
     * DATABASE is both the preference name given to both stores and the suffix of every key below.
     */
    private static final String DATABASE = "IxvaRen";
    /**
     * Every key ends with DATABASE, so this one is "DailyHoroscopeDataIxvaRen". Renaming
     * DATABASE renames every key, and values saved under the old keys are no longer found.
     */
    private static final String DAILY_HOROSCOPE_DATA = "DailyHoroscopeData" + DATABASE;
    /**
     * Each period list has its own key, so saving the weekly or monthly list never replaces
     * another period's list.
     */
    private static final String WEEKLY_HOROSCOPE_DATA = "WeeklyHoroscopeData" + DATABASE;
    private static final String MONTHLY_HOROSCOPE_DATA = "MonthlyHoroscopeData" + DATABASE;
    private static final String PREMIUM_SPREADS_SUBSCRIPTION_EXPIRY_DATE = "PremiumSpreadsSubscriptionExpiryDate" + DATABASE;

    /**
     * These two keys are read and written only through initializeSharedPreference, never through
     * the plain store.
     */
    private static final String IS_FEEDBACK_SEND = "IsFeedBackSend" + DATABASE;
    private static final String TotalBackPressed = "TotalBackPressed" + DATABASE;


    // Encrypted preferences; returns null if they cannot be created
    private static SharedPreferences initializeSharedPreference(Context context) {
        // Starts as null so that any exception while building the preferences, which is printed
        // and then swallowed, leaves null as the result.
        SharedPreferences sharedPreferences = null;
        try
        {
            String masterKeyAlias = b_2.a(b_2.a);

            sharedPreferences = b.u.a.a_2.a(
                    DATABASE,
                    masterKeyAlias,
                    context,
                    b.u.a.a_2.c_2.AES256_SIV,
                    b.u.a.a_2.d_2.AES256_GCM
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sharedPreferences;
    }


    public static void setDailyHoroscopeData(Context context, ArrayList<DailyHoroscopeModel> dailyHoroscopeModelList){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String HoroscopeArray = gson.toJson(dailyHoroscopeModelList);
        sharedPreferences.edit().putString(DAILY_HOROSCOPE_DATA, HoroscopeArray).apply();
    }

    /**
     * Missing or empty text gives a new empty list; otherwise the TypeToken keeps the element type
     * so Gson rebuilds DailyHoroscopeModel objects rather than maps. Stored text of null parses
     * back to null, not to an empty list.
     */
    public static ArrayList<DailyHoroscopeModel> getDailyHoroscopeData(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        String HoroscopeString = sharedPreferences.getString(DAILY_HOROSCOPE_DATA,null);
        Type type = new TypeToken<ArrayList<DailyHoroscopeModel>>(){}.getType();
        Gson gson = new Gson();
        return HoroscopeString==null || HoroscopeString.isEmpty()? new ArrayList<DailyHoroscopeModel>() :gson.fromJson(HoroscopeString,type);
    }

    /**
     * Same as the daily setter but under the weekly key; the items are still DailyHoroscopeModel.
     */
    public static void setWeeklyHoroscopeData(Context context, ArrayList<DailyHoroscopeModel> weeklyHoroscopeModelList){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String HoroscopeArray = gson.toJson(weeklyHoroscopeModelList);
        sharedPreferences.edit().putString(WEEKLY_HOROSCOPE_DATA, HoroscopeArray).apply();
    }

    /**
     * Same read rule as the daily getter: missing or empty text gives an empty list.
     */
    public static ArrayList<DailyHoroscopeModel> getWeeklyHoroscopeData(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        String HoroscopeString = sharedPreferences.getString(WEEKLY_HOROSCOPE_DATA,null);
        Type type = new TypeToken<ArrayList<DailyHoroscopeModel>>(){}.getType();
        Gson gson = new Gson();
        return HoroscopeString==null || HoroscopeString.isEmpty()? new ArrayList<DailyHoroscopeModel>() :gson.fromJson(HoroscopeString,type);
    }

    /**
     * Same as the daily setter but under the monthly key.
     */
    public static void setMonthlyHoroscopeData(Context context, ArrayList<DailyHoroscopeModel> monthlyHoroscopeModelList){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String HoroscopeArray = gson.toJson(monthlyHoroscopeModelList);
        sharedPreferences.edit().putString(MONTHLY_HOROSCOPE_DATA, HoroscopeArray).apply();
    }

    public static ArrayList<DailyHoroscopeModel> getMonthlyHoroscopeData(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(DATABASE, Context.MODE_PRIVATE);
        String HoroscopeString = sharedPreferences.getString(MONTHLY_HOROSCOPE_DATA,null);
        Type type = new TypeToken<ArrayList<DailyHoroscopeModel>>(){}.getType();
        Gson gson = new Gson();
        return HoroscopeString==null || HoroscopeString.isEmpty()? new ArrayList<DailyHoroscopeModel>() :gson.fromJson(HoroscopeString,type);
    }

    /**
     * Stores the day one calendar year after the purchase, with the year added in the default time
     * zone of Calendar.getInstance(). The result is the same month and day of the next year; a
     * purchase on 29 February becomes 28 February because Calendar.add clamps the day.
     */
    public static void setPremiumSpreadsSubscriptionDate(Context context, long PurchaseTimeStamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(PurchaseTimeStamp);
        cal.add(Calendar.YEAR, 1);

        String date = CustomDateUtils.formatDate(cal.getTime(),"yyyy-MM-dd");
        SharedPreferences sharedPreferences = initializeSharedPreference(context);
        sharedPreferences.edit().putString(PREMIUM_SPREADS_SUBSCRIPTION_EXPIRY_DATE, date).apply();
    }

    public static void setIsFeedBackSend(Context context,boolean isSend){
        SharedPreferences sharedPreferences = initializeSharedPreference(context);
        sharedPreferences.edit().putBoolean(IS_FEEDBACK_SEND, isSend).apply();
    }

    /**
     * Returns false when the flag was never written.
     */
    public static boolean getIsFeedBackSend(Context context){
        SharedPreferences sharedPreferences = initializeSharedPreference(context);
        return  sharedPreferences.getBoolean(IS_FEEDBACK_SEND,false);
    }

    /**
     * The caller supplies the full new total; nothing is incremented here.
     */
    public static void setTotalBackPressed(Context context,int TotalPressed){
        SharedPreferences sharedPreferences = initializeSharedPreference(context);
        sharedPreferences.edit().putInt(TotalBackPressed, TotalPressed).apply();
    }

    /**
     * Returns 0 until a count has been saved.
     */
    public static int getTotalBackPressed(Context context){
        SharedPreferences sharedPreferences = initializeSharedPreference(context);
        return  sharedPreferences.getInt(TotalBackPressed,0);
    }


}
