/*
 * Holds one country entry: an int that the adapter hands to Glide as the flag image, a currency
 * code and a display name.
 */
package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

public class CountryModel {
    public int intCountryIcon;
    public String strCountryCode;
    public String strCountryName;

    public CountryModel(int intCountryIcon, String strCountryCode, String strCountryName) {
        this.intCountryIcon = intCountryIcon;
        this.strCountryCode = strCountryCode;
        this.strCountryName = strCountryName;
    }
}
