/*
 * Robolectric tests of the privacy policy screen, reached from the calculator through its settings
 * row by SettingLanguageTest.open. They check which address the screen's WebView loads, read back
 * as the last URL recorded by the WebView's shadow. They also check that a link no installed app
 * can open is consumed by the WebView client without finishing the screen.
 */
package com.sylania.scientific.calculator.math.App_Open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.sylania.scientific.calculator.math.Ads.MyApplication;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void loadsThePolicyAddressFromRemoteConfig() {
        Privacy_Policy policy = SettingLanguageTest.open(Privacy_Policy.class, R.id.privacyRow);
        // The expected value is read from remote config under the same key, so the assertion holds
        // whatever address remote config supplies.
        assertEquals(MyApplication.remoteConfig.getString("Privacy_Policy"), loaded(policy));

        // With no address stored, the code's single-space default is loaded.
        policy.getSharedPreferences((String) null, 0).edit().remove("Privacy_Policy").commit();
        // A second activity is built from the same intent so that onCreate reads the preferences
        // again after the key is removed.
        assertEquals(" ", loaded(Robolectric.buildActivity(Privacy_Policy.class, policy.getIntent()).setup().get()));
    }

    @Test
    public void aLinkThatNoInstalledAppOpensLeavesThePolicyOpen() {
        Privacy_Policy policy = SettingLanguageTest.open(Privacy_Policy.class, R.id.privacyRow);
        // As on a device, starting an intent that no installed app handles fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView webView = policy.findViewById(R.id.webView);
        // A true return means the client handled the link itself instead of letting the WebView
        // load it, even though starting the intent fails.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:privacy@example.com"));
        assertFalse(policy.isFinishing());
    }

    /**
     * Returns the URL most recently passed to the screen's WebView.
     */
    private static String loaded(Privacy_Policy policy) {
        return shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
