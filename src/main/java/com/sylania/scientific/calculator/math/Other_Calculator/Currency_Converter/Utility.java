/*
 * Reports whether ConnectivityManager currently has an active network; a null active network
 * counts as no connection.
 */
package com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter;

import android.content.Context;
import android.net.ConnectivityManager;

public class Utility {
    public static boolean checkConnection(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

}
