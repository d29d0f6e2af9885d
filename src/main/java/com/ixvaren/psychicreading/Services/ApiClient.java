package com.ixvaren.psychicreading.Services;

import com.ixvaren.psychicreading.Model.RSSFeedModel;

import j.b_2;
import j.c0.f_2;

/**
 * Every method returns a call for one feed whose body maps to RSSFeedModel. The paths have no
 * leading slash, so they are appended to the base URL path instead of replacing it.
 */
public interface ApiClient {

    @f_2("daily-horoscope.aspx")
    b_2<RSSFeedModel> getDaily_horoscope();

    @f_2("daily-beauty.aspx")
    b_2<RSSFeedModel> getDaily_beauty();

    @f_2("daily-finance.aspx")
    b_2<RSSFeedModel> getDaily_finance();

    @f_2("daily-flirt.aspx")
    b_2<RSSFeedModel> getDaily_flirt();

    @f_2("daily-couples.aspx")
    b_2<RSSFeedModel> getDaily_couples();

    @f_2("daily-singles.aspx")
    b_2<RSSFeedModel> getDaily_singles();

    @f_2("daily-teen.aspx")
    b_2<RSSFeedModel> getDaily_teen();

    @f_2("daily-work.aspx")
    b_2<RSSFeedModel> getDaily_work();

    @f_2("daily-extended.aspx")
    b_2<RSSFeedModel> getDaily_extended();

    /**
     * Weekly and monthly feeds use the same item model as the daily ones, and only the path
     * differs.
     */
    @f_2("weekly-overview.aspx")
    b_2<RSSFeedModel> getWeekly_overview();

    @f_2("weekly-business.aspx")
    b_2<RSSFeedModel> getWeekly_business();

    @f_2("weekly-flirt.aspx")
    b_2<RSSFeedModel> getWeekly_flirt();

    @f_2("weekly-romantic.aspx")
    b_2<RSSFeedModel> getWeekly_romantic();

    @f_2("weekly-travel.aspx")
    b_2<RSSFeedModel> getWeekly_travel();

    @f_2("monthly-overview.aspx")
    b_2<RSSFeedModel> getMonthly_overview();

    @f_2("monthly-business.aspx")
    b_2<RSSFeedModel> getMonthly_business();

    @f_2("monthly-fitness.aspx")
    b_2<RSSFeedModel> getMonthly_fitness();

    @f_2("monthly-romantic.aspx")
    b_2<RSSFeedModel> getMonthly_romantic();
}
