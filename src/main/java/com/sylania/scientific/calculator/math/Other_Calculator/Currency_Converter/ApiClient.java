package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Keep the trailing slash. Retrofit needs it to resolve the relative latest/{base} path.
     */
    public static final String BASE_URL = "https://api.exchangerate-api.com/v4/";
    /**
     * System property that points the calls at another rates service (e.g. the local stand-in in
     * stubs/ratesservice); BASE_URL when it is not set.
     */
    public static final String BASE_URL_PROPERTY = "currency.base.url";
    private static Retrofit retrofit;

    /**
     * Builds the Retrofit instance on the first call, and again only when the base URL setting
     * has changed; returns that same instance otherwise.
     */
    public static Retrofit getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            Gson gson = new Gson();
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
