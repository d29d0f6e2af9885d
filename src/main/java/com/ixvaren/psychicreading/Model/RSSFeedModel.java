/*
 * Maps an RSS document: @Path reads the title and every inline item element under channel, each
 * item becoming a DailyHoroscopeModel, and strict=false skips unnamed elements.
 */
package com.ixvaren.psychicreading.Model;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "rss", strict = false)
public class RSSFeedModel {
    @Element(name = "title")
    @Path("channel")
    public String channelTitle;

    @ElementList(inline = true, name = "item")
    @Path("channel")
    public ArrayList<DailyHoroscopeModel> articleList;
}
