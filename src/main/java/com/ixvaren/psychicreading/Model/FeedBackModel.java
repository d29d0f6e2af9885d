package com.ixvaren.psychicreading.Model;

import c.c.f.b0.b_2;

import java.io.Serializable;

/**
 * Every field is public and there is no explicit constructor, so callers fill it field by field.
 * IsSubscribedUser defaults to false.
 */
public class FeedBackModel implements Serializable{

    @b_2("name")
    public String name;

    @b_2("email")
    public String email;

    @b_2("phone_number")
    public String phone_number;

    @b_2("subject")
    public String subject;

    @b_2("message")
    public String message;

    @b_2("user_agent")
    public String user_agent;

    @b_2("query_title")
    public String query_title;

    @b_2("query_type")
    public String query_type;

    @b_2("query")
    public String query;

    @b_2("experience")
    public String experience;

    @b_2("user_ip")
    public String user_ip;

    @b_2("dob")
    public String dob;

    @b_2("birthtime")
    public String birthtime;

    @b_2("player_id")
    public String player_id;

    @b_2("IsSubscribedUser")
    public boolean IsSubscribedUser;

    @b_2("cardName")
    public String cardName;

}
