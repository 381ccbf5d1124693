package com.sylania.scientific.calculator.math.App_Open;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sylania.scientific.calculator.math.Ads.MyApplication;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsThePolicyAddressFromRemoteConfig() {
        Privacy_Policy policy = SettingLanguageTest.open(Privacy_Policy.class, R.id.privacyRow);
        assertEquals(MyApplication.remoteConfig.getString("Privacy_Policy"), loaded(policy));

        // With no address stored, the code's single-space default is loaded.
        policy.getSharedPreferences((String) null, 0).edit().remove("Privacy_Policy").commit();
        assertEquals(" ", loaded(Robolectric.buildActivity(Privacy_Policy.class, policy.getIntent()).setup().get()));
    }

    private static String loaded(Privacy_Policy policy) {
        return shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
