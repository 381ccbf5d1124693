/*
 * Gson fills rates by field name and leaves it null when the answer lacks it.
 */
package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

/**
 * Gson target for the latest/{base} answer; only its "rates" object is read.
 */
public class CurrencyItemsResponse {
    Rates rates;

    public Rates getRates() {
        return rates;
    }
}
