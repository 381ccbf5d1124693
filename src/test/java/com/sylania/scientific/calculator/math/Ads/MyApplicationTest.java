/*
 * After the application starts, idling the main looper lets its remote-config fetch finish. The
 * test then checks that each fetched value is where its reader looks, either behind an AdsConstant
 * getter or under a preference key.
 */
package com.sylania.scientific.calculator.math.Ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void fetchedRemoteConfigLandsWhereItsReadersLook() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, MyApplication.remoteConfigFetched.getValue());
        assertEquals(remote("Ads_Status"), AdsConstant.getAdsStatus(context));
        assertEquals(remote("Is_Language"), AdsConstant.getLanguageStatus(context));
        assertEquals(remote("Is_Lang_Btn"), AdsConstant.getButtonStatus(context));
        assertEquals(remote("Is_Twist"), AdsConstant.getTwistStatus(context));
        assertEquals(remote("Is_HomeNative_Top"), AdsConstant.getHomeNativeTopStatus(context));
        assertEquals(remote("Native_Color"), AdsConstant.getNativeColor(context));
        assertEquals(remote("Is_Navigation"), AdsConstant.getNavigationStatus(context));
        assertEquals(remote("Default_Theme"), AdsConstant.getDefaultTheme(context));
        // The defaults -1 and null make an assert fail when a key was never written.
        SharedPreferences prefs = context.getSharedPreferences((String) null, 0);
        // Some keys are renamed on the way: Ads_AllClick is stored as the int count and
        // rate_calc_click as rate_count, so both remote values must be numeric strings.
        assertEquals(Integer.parseInt(remote("Ads_AllClick")), prefs.getInt("count", -1));
        // Is_Native_Language is stored under Is_language_Native.
        assertEquals(remote("Is_Native_Language"), prefs.getString("Is_language_Native", null));
        assertEquals(remote("Is_Rating"), prefs.getString("Is_Rating", null));
        assertEquals(remote("Privacy_Policy"), prefs.getString("Privacy_Policy", null));
        assertEquals(remote("Is_Native_Home"), prefs.getString("Is_Native_Home", null));
        assertEquals(remote("Is_Native_Currency"), prefs.getString("Is_Native_Currency", null));
        assertEquals(Integer.parseInt(remote("rate_calc_click")), prefs.getInt("rate_count", -1));
    }

    private static String remote(String key) {
        // Reads the live remote-config values, so the test follows whatever was fetched rather
        // than fixed literals.
        return MyApplication.remoteConfig.getString(key);
    }
}
