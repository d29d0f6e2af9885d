package com.ixvaren.psychicreading.Services;

import c.c.f.j_2;

import j.b0.b.a_2;
import j.y;

import org.simpleframework.xml.core.Persister;

/**
 * Interface fields are implicitly static final and are initialized in textual order. retrofit and
 * retrofit1 must stay declared above api and api1, which are built from them.
 */
public interface ApiCallConstant {

    public static y retrofit = createRetrofit();

    public static y createRetrofit() {

        y.b_2 builder = new y.b_2();
        // The trailing slash keeps relative paths such as daily-horoscope.aspx under .../rss/
        // instead of replacing the last path segment.
        builder.a(System.getProperty("rss.base.url", "https://www.astrology.com/us/offsite/rss/"));
        Persister simpleXmlSerializer = new Persister();
        a_2 simpleXmlConverterFactory = new a_2(simpleXmlSerializer, true);
        builder.c.add(simpleXmlConverterFactory);
        return builder.b();
    }

    public static y retrofit1 = createRetrofit1();

    public static y createRetrofit1() {

        y.b_2 builder = new y.b_2();
        builder.a("http://tarot-api.example/index.php/");
        j_2 gson = new j_2();
        j.b0.a.a_2 converterFactory = new j.b0.a.a_2(gson);
        builder.c.add(converterFactory);
        return builder.b();
    }

    public static ApiClient api = retrofit.b(ApiClient.class);
    /**
     * api1 shares ApiClient, so its methods resolve the same .aspx paths against the second base
     * URL.
     */
    public static ApiClient api1 = retrofit1.b(ApiClient.class);

}
