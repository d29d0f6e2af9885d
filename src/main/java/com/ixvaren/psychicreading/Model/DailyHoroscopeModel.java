/*
 * Holds one horoscope entry, filled either by Simple XML from an RSS item or by the four-argument
 * constructor, and stored as JSON by Gson.
 */
package com.ixvaren.psychicreading.Model;

import com.google.gson.annotations.SerializedName;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class DailyHoroscopeModel {
    @Element(name = "title")
    public String rashi_name;

    @Element(name = "link")
    public String link;

    @Element(name = "description")
    public String description;

    @SerializedName("time")
    public String time;

    @SerializedName("HoroscopeName")
    public String HoroscopeName;

    // Constructors
    public DailyHoroscopeModel(){
    }

    /**
     * Leaves link null.
     */
    public DailyHoroscopeModel(String name, String time, String description,String HoroscopeName){
        this.rashi_name = name;
        this.time = time;
        this.description = description;
        this.HoroscopeName = HoroscopeName;
    }


}
