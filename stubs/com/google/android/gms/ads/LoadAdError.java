/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: a load error; every load here
 * ends with code 3, "No fill.".
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
