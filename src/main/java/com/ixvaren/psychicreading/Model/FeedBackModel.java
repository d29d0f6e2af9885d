/*
 * Carries one feedback submission as public fields, each mapped by Gson to the JSON key in its
 * annotation. With only the default constructor, callers set the fields directly, and Serializable
 * lets the object go through Java serialization.
 */
package com.ixvaren.psychicreading.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBackModel implements Serializable{

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("phone_number")
    public String phone_number;

    @SerializedName("subject")
    public String subject;

    @SerializedName("message")
    public String message;

    @SerializedName("user_agent")
    public String user_agent;

    @SerializedName("query_title")
    public String query_title;

    @SerializedName("query_type")
    public String query_type;

    @SerializedName("query")
    public String query;

    @SerializedName("experience")
    public String experience;

    @SerializedName("user_ip")
    public String user_ip;

    @SerializedName("dob")
    public String dob;

    @SerializedName("birthtime")
    public String birthtime;

    @SerializedName("player_id")
    public String player_id;

    /**
     * Unlike the string fields, this primitive stays false rather than null when the JSON omits
     * it.
     */
    @SerializedName("IsSubscribedUser")
    public boolean IsSubscribedUser;

    @SerializedName("cardName")
    public String cardName;

}
