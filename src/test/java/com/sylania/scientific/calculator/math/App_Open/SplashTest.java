/*
 * Robolectric tests of the launcher's splash screen and where it leads: to GuideActivity on a
 * first run, to MainActivity in the stored language on later runs, and through a no-connection
 * dialog when offline. Shared state lives in the application's SharedPreferences and in the
 * ConnectivityManager shadow. setOnline switches the active network between the one present when
 * the test was built and null. next drains started intents and skips those without a component, so
 * each call returns the next app screen, or null once none remain.
 */
package com.sylania.scientific.calculator.math.App_Open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.ump.FormError;
import com.sylania.scientific.calculator.math.Guide1.GuideActivity;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.MultiCallbackHandler;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Declared before connectivity and network because field initialisers run in textual order and
     * both of those read this context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private Splash_Activity startSplash() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Runs whatever the splash posted to the main looper during setup, so the navigation it
        // leads to can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** The next screen of this app that was started; system screens are passed over. */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Intents with no component name no class of this app; they are discarded until an
        // explicit one or the end of the queue is reached.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Captured once at construction, before any test changes it, so setOnline(true) can restore
     * the original network.
     */
    private final NetworkInfo network = connectivity.getActiveNetworkInfo();

    private void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    @Test
    public void launcherHandsOnToTheGuideOnAFirstRun() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first activity matching MAIN plus LAUNCHER in this package must be the splash.
        String launcherClass = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(Splash_Activity.class.getName(), launcherClass);

        Splash_Activity splash = startSplash();

        // Consent completes once, so the guide opens once.
        assertEquals(GuideActivity.class.getName(), next(splash));
        // A second null proves the splash started the guide only once.
        assertNull(next(splash));
    }

    @Test
    public void laterRunsGoStraightToTheCalculatorInTheStoredLanguage() {
        // IsGuide01 false marks the guide as done and "lan" stores French; IsFirst_Time's
        // BOOLEAN_KEY false is set alongside them for the later run.
        context.getSharedPreferences("StatusSaver", 0).edit().putBoolean("IsGuide01", false).putString("lan", "fr").commit();
        context.getSharedPreferences("IsFirst_Time", 0).edit().putBoolean("BOOLEAN_KEY", false).commit();
        // This first splash runs only for its side effects; next drains what it started so that it
        // cannot be mistaken for the second splash's navigation.
        next(startSplash());
        // With the consent stored by the first run, the splash goes on before consent's callbacks.
        Splash_Activity splash = startSplash();

        // Read directly rather than through next, because MainActivity must be the very first
        // intent the second splash starts.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(next(splash));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // "Historique" must be a visible TextView, which shows French resources reached the
        // calculator.
        assertTrue(shows(activity.getWindow().getDecorView(), "Historique"));
    }

    /**
     * Depth-first search that is true for the first TextView with exactly this text whose isShown
     * is true, which requires every ancestor to be visible as well.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aFailedConsentUpdateStillProceeds() {
        // Built without idling the looper, so the failure below is the event that drives the
        // navigation.
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The failure listener the splash hands to the consent update.
        new MultiCallbackHandler(new ConsentGatheringHandler(splash), 13).onConsentInfoUpdateFailure(new FormError(1, "no connection"));
        // A failed consent update still leads on to the guide, as a successful first run does.
        assertEquals(GuideActivity.class.getName(), next(splash));
    }

    @Test
    public void offlineTheDialogTriesAgainOnceBackOnline() {
        setOnline(false);
        Splash_Activity splash = startSplash();
        // The no-connection dialog is the most recent dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog waits, no app screen has been started.
        assertNull(next(splash));

        // "Try again" opens the connectivity settings; back in the app, online, it asks again.
        dialog.findViewById(R.id.btnTryAgain).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        // Try again opens the system internet connectivity panel for a result.
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, settings.intent.getAction());
        setOnline(true);
        // The network is restored before the result is delivered, so the check made on return sees
        // a connection.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // Advances the fake clock two seconds so that delayed work posted on return gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(GuideActivity.class.getName(), next(splash));
    }

    @Test
    public void offlineTheDialogContinuesLikeTheSplash() {
        setOnline(false);
        Splash_Activity splash = startSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        assertEquals(GuideActivity.class.getName(), next(splash));
        // Continue both starts the guide and finishes the splash.
        assertTrue(splash.isFinishing());
    }
}
