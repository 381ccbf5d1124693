package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Keep the trailing slash. Retrofit needs it to resolve the relative latest/{base} path.
     */
    public static final String BASE_URL = "https://api.exchangerate-api.com/v4/";
    private static Retrofit retrofit;

    /**
     * Builds the Retrofit instance on the first call and returns that same instance afterwards.
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            Gson gson = new Gson();
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
