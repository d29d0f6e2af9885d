/*
 * Declares eighteen parameterless GET requests, nine daily, five weekly and four monthly, each
 * returning an unstarted Call<RSSFeedModel>. Paths are relative, so each resolves against the base
 * URL of the Retrofit that created the proxy, and the body goes through that instance's converter.
 */
package com.ixvaren.psychicreading.Services;

import com.ixvaren.psychicreading.Model.RSSFeedModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiClient {

    /**
     * A Call runs only once; enqueue or execute it, or clone it to repeat the request.
     */
    @GET("daily-horoscope.aspx")
    Call<RSSFeedModel> getDaily_horoscope();

    @GET("daily-beauty.aspx")
    Call<RSSFeedModel> getDaily_beauty();

    @GET("daily-finance.aspx")
    Call<RSSFeedModel> getDaily_finance();

    @GET("daily-flirt.aspx")
    Call<RSSFeedModel> getDaily_flirt();

    @GET("daily-couples.aspx")
    Call<RSSFeedModel> getDaily_couples();

    @GET("daily-singles.aspx")
    Call<RSSFeedModel> getDaily_singles();

    @GET("daily-teen.aspx")
    Call<RSSFeedModel> getDaily_teen();

    @GET("daily-work.aspx")
    Call<RSSFeedModel> getDaily_work();

    @GET("daily-extended.aspx")
    Call<RSSFeedModel> getDaily_extended();

    @GET("weekly-overview.aspx")
    Call<RSSFeedModel> getWeekly_overview();

    @GET("weekly-business.aspx")
    Call<RSSFeedModel> getWeekly_business();

    @GET("weekly-flirt.aspx")
    Call<RSSFeedModel> getWeekly_flirt();

    @GET("weekly-romantic.aspx")
    Call<RSSFeedModel> getWeekly_romantic();

    @GET("weekly-travel.aspx")
    Call<RSSFeedModel> getWeekly_travel();

    @GET("monthly-overview.aspx")
    Call<RSSFeedModel> getMonthly_overview();

    @GET("monthly-business.aspx")
    Call<RSSFeedModel> getMonthly_business();

    @GET("monthly-fitness.aspx")
    Call<RSSFeedModel> getMonthly_fitness();

    @GET("monthly-romantic.aspx")
    Call<RSSFeedModel> getMonthly_romantic();
}
