/*
 * Declares a Retrofit service with a single GET to latest/{base}, resolved against the base URL of
 * whichever Retrofit instance creates it.
 */
package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ApiInterface {
    @GET("latest/{base}")
    Call<CurrencyItemsResponse> getCurrencyDetails(@Path("base") String base);
}
