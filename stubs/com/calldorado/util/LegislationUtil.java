/*
 * Stand-in for the Calldorado caller-ID SDK, which is not served here: the user's US privacy
 * legislation. getUSALegislationUser gives OUTSIDE_USA unless another constant's name is stored in
 * the SharedPreferences file "calldorado" under "usa_legislation_user". UsaStates is compile-only:
 * it holds just the constant unnamed/ClickDispatcher names.
 */
package com.calldorado.util;

import android.content.Context;

public class LegislationUtil {
    public static USALegislationUser getUSALegislationUser(Context context) {
        String stored = context.getSharedPreferences("calldorado", Context.MODE_PRIVATE)
                .getString("usa_legislation_user", null);
        for (USALegislationUser user : USALegislationUser.values()) {
            if (user.name().equals(stored)) {
                return user;
            }
        }
        return USALegislationUser.OUTSIDE_USA;
    }

    public enum USALegislationUser {
        OUTSIDE_USA,
        INSIDE_USA
    }

    public enum UsaStates {
        NON_LEGISLATION_STATE("Non legislation state");

        public final String b;

        UsaStates(String b) {
            this.b = b;
        }
    }
}
