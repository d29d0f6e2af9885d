/*
 * Builds two Retrofit clients once, when the interface is first initialised, and exposes an
 * ApiClient proxy for each. retrofit converts XML with a Simple XML Persister and takes its base
 * URL from the rss.base.url system property or the built-in feed address; retrofit1 converts JSON
 * with Gson.
 */
package com.ixvaren.psychicreading.Services;

import com.google.gson.Gson;

import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public interface ApiCallConstant {

    /**
     * Interface fields are implicitly static final and initialised in textual order, so retrofit
     * and retrofit1 must stay above api and api1, which would otherwise read null.
     */
    public static Retrofit retrofit = createRetrofit();

    public static Retrofit createRetrofit() {

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash, so an overriding property value
        // needs one too.
        builder.baseUrl(System.getProperty("rss.base.url", "https://www.astrology.com/us/offsite/rss/"));
        Persister simpleXmlSerializer = new Persister();
        SimpleXmlConverterFactory simpleXmlConverterFactory = SimpleXmlConverterFactory.create(simpleXmlSerializer);
        builder.addConverterFactory(simpleXmlConverterFactory);
        return builder.build();
    }

    public static Retrofit retrofit1 = createRetrofit1();

    public static Retrofit createRetrofit1() {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://tarot-api.example/index.php/");
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        return builder.build();
    }

    public static ApiClient api = retrofit.create(ApiClient.class);
    public static ApiClient api1 = retrofit1.create(ApiClient.class);

}
