/*
 * Holds one history entry of calculation text, result and time, all final strings. The
 * SerializedName annotations fix the JSON keys Gson reads and writes. Renaming a Java field
 * therefore does not break history already stored.
 */
package com.sylania.scientific.calculator.math;

import com.google.gson.annotations.SerializedName;

public final class History {
    @SerializedName("calculation")
    private final String calculation;
    @SerializedName("result")
    private final String result;
    @SerializedName("time")
    private final String time;

    public History(String calculation, String result, String time) {
        this.calculation = calculation;
        this.result = result;
        this.time = time;
    }

    public final String getCalculation() {
        return this.calculation;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getTime() {
        return this.time;
    }


}
