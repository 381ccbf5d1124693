/*
 * Shared static state: an ad-showing flag and a launch count.
 */
package com.sylania.scientific.calculator.math.Ads;

public class AppConstant {
    public static boolean isAdShowing = false;
    public static int launchCount = 0;
}
