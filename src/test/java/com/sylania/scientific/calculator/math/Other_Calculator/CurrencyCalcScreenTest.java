/*
 * Checks the currency screen against a local rates service: each test starts RatesServer on a free
 * port, points ApiClient at it through a system property, then opens the screen from MainActivity.
 * Expected results are rebuilt from the same properties table the server answers from, so they
 * follow its data instead of fixed numbers. Each fetch shows a ProgressDialog and answers on the
 * main looper, and awaitFetch waits for both. Preferences and connectivity are set before the
 * screen opens, since it reads them as it starts.
 */
package com.sylania.scientific.calculator.math.Other_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sylania.scientific.calculator.math.MainActivity;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.ApiClient;
import com.sylania.scientific.calculator.math.Other_Calculator.Currency_Converter.CountryModel;
import com.sylania.scientific.calculator.math.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Properties;

import ratesservice.RatesServer;

@RunWith(RobolectricTestRunner.class)
public class CurrencyCalcScreenTest {
    private HttpServer server;
    /**
     * The rates table the service answers from, loaded before any screen opens so rate() can
     * compute expected values.
     */
    private final Properties table = new Properties();

    @Before
    public void startRatesService() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = RatesServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        try (InputStream in = RatesServer.class.getResourceAsStream("usd_rates.properties")) {
            table.load(in);
        }
    }

    @After
    public void stopRatesService() {
        server.stop(0);
        // Clearing the property keeps a later test from reaching a server that has stopped.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    @Test
    public void firstKeyFetchesTheBaseRatesFromTheService() throws Exception {
        CurrencyCalcScreen screen = openFromMain();
        // The amount starts as 1, so the first key makes it 10 and starts the first fetch, with
        // USD as base and INR and AUD in the result slots.
        screen.findViewById(R.id.curConverterBtn0).performClick();
        awaitFetch();

        assertEquals(String.valueOf(rate("INR", "USD") * 10), text(screen, R.id.tvResultCountry1Value));
        assertEquals(String.valueOf(rate("AUD", "USD") * 10), text(screen, R.id.tvResultCountry2Value));
    }

    @Test
    public void convertsTheTypedAmountAndFetchesAgainOnSwapAndPick() throws Exception {
        CurrencyCalcScreen screen = openFromMain();
        pick(screen, R.id.layoutBaseCountry, "USD");
        pick(screen, R.id.layoutResultCountry1, "EUR");
        pick(screen, R.id.layoutResultCountry2, "INR");
        // With 1 in the field, the 00 key makes 100.
        screen.findViewById(R.id.curConverterBtn00).performClick();
        assertEquals("100", text(screen, R.id.etBaseCountryValue));
        assertEquals(String.valueOf(rate("EUR", "USD") * 100), text(screen, R.id.tvResultCountry1Value));
        assertEquals(String.valueOf(rate("INR", "USD") * 100), text(screen, R.id.tvResultCountry2Value));

        // Swapping exchanges the base and the first result slot and fetches rates for the new
        // base.
        screen.findViewById(R.id.swipeICon).performClick();
        awaitFetch();
        assertEquals("EUR", text(screen, R.id.tvBaseCountryName));
        assertEquals("USD", text(screen, R.id.tvResultCountryName1));
        // The amount is read back from the field rather than assumed, so the check holds whether
        // or not the swap converts it.
        double amount = Double.parseDouble(text(screen, R.id.etBaseCountryValue));
        assertEquals(String.valueOf(rate("INR", "EUR") * amount), text(screen, R.id.tvResultCountry2Value));

        pick(screen, R.id.layoutBaseCountry, "GBP");
        assertEquals(String.valueOf(rate("USD", "GBP") * amount), text(screen, R.id.tvResultCountry1Value));
        assertEquals(String.valueOf(rate("INR", "GBP") * amount), text(screen, R.id.tvResultCountry2Value));

        // A new screen opens with the last chosen codes, so the picks outlive one activity
        // instance.
        CurrencyCalcScreen again = openFromMain();
        assertEquals("GBP", text(again, R.id.tvBaseCountryName));
        assertEquals("USD", text(again, R.id.tvResultCountryName1));
    }

    @Test
    public void deletingTheWholeAmountShowsTheRatesForOne() throws Exception {
        CurrencyCalcScreen screen = openFromMain();
        screen.findViewById(R.id.curConverterBtn5).performClick();
        awaitFetch();
        // Key 5 makes 15; two deletes empty the field, which falls back to 1 and shows the plain
        // rates.
        screen.findViewById(R.id.btnDelete).performClick();
        screen.findViewById(R.id.btnDelete).performClick();
        assertEquals("1", text(screen, R.id.etBaseCountryValue));
        assertEquals(String.valueOf(rate("INR", "USD")), text(screen, R.id.tvResultCountry1Value));
        assertEquals(String.valueOf(rate("AUD", "USD")), text(screen, R.id.tvResultCountry2Value));
    }

    @Test
    public void withGroupingMode1AFractionTypedAfterAllClearConverts() throws Exception {
        // Written before the screen opens because it reads the grouping mode as it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_main", 0).edit().putInt("set_comma_separator", 1).apply();
        CurrencyCalcScreen screen = openFromMain();
        screen.findViewById(R.id.btnAllClear).performClick();
        awaitFetch();
        screen.findViewById(R.id.btnDot).performClick();
        screen.findViewById(R.id.curConverterBtn5).performClick();
        // The leading space is part of how this mode shows the amount; the result still uses 0.5.
        assertEquals(" .5", text(screen, R.id.etBaseCountryValue));
        assertEquals(String.valueOf(rate("INR", "USD") * 0.5), text(screen, R.id.tvResultCountry1Value));
    }

    @Test
    public void withTheKeySoundOnTheKeysStillType() throws Exception {
        // sound_value turns on a sound played on each key.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_main", 0).edit().putBoolean("sound_value", true).apply();
        // Robolectric plays only sources it is told of; a device plays the packaged sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.notification_sound), new ShadowMediaPlayer.MediaInfo());
        CurrencyCalcScreen screen = openFromMain();
        screen.findViewById(R.id.curConverterBtn5).performClick();
        awaitFetch();
        screen.findViewById(R.id.curConverterBtn2).performClick();
        screen.findViewById(R.id.curConverterBtn2).performClick();
        // Keys 5, 2, 2 turn the starting 1 into 1522, shown with a comma separator, so the sound
        // player does not stop keys from typing.
        assertEquals("1,522", text(screen, R.id.etBaseCountryValue));
    }

    @Test
    public void aReplyWithAFailureStatusClosesTheProgressDialog() throws Exception {
        // The shared service is replaced by one that answers every request with status 503 and no
        // body; @After then stops this replacement.
        server.stop(0);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        CurrencyCalcScreen screen = openFromMain();
        screen.findViewById(R.id.curConverterBtn5).performClick();
        awaitFetch();
        screen.findViewById(R.id.curConverterBtn2).performClick();
        // Typing still works after the failed reply, so the progress dialog was closed rather than
        // left over the screen.
        assertEquals("152", text(screen, R.id.etBaseCountryValue));
    }

    @Test
    public void offlineShowsTheNoInternetDialogAndAFailedFetchLeavesTheScreenUsable() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the screen reports offline as it opens; the original info is kept
        // so it can be restored later.
        shadowOf(cm).setActiveNetworkInfo(null);
        CurrencyCalcScreen screen = openFromMain();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertNotNull(noInternet.findViewById(R.id.btnOpenSetting));
        screen.findViewById(R.id.curConverterBtn5).performClick();
        idle();
        // While offline the key neither changes the amount nor starts a fetch, so no progress
        // dialog is ever shown.
        assertEquals("1", text(screen, R.id.etBaseCountryValue));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog);
        }

        shadowOf(cm).setActiveNetworkInfo(network);
        // Back online but with the service stopped, the fetch fails when it tries to connect.
        server.stop(0);
        screen.findViewById(R.id.curConverterBtn5).performClick();
        awaitFetch();
        // A failed fetch leaves the result empty, and the amount keeps growing, from 15 to 152.
        assertEquals("", text(screen, R.id.tvResultCountry1Value));
        screen.findViewById(R.id.curConverterBtn2).performClick();
        assertEquals("152", text(screen, R.id.etBaseCountryValue));
    }

    @Test
    public void flagsFollowTheCodes() throws Exception {
        // Goes through the hub's currency card rather than the main screen's shortcut, so both
        // routes are covered.
        Activity hub = press(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.btn_other_calc, Other_Calculator.class);
        CurrencyCalcScreen screen = press(hub, R.id.currencyCardIntent, CurrencyCalcScreen.class);
        assertFlag(screen, R.id.imgFlagBaseCountry, R.drawable.flag_usd);
        assertFlag(screen, R.id.imgFlagCountryResult1, R.drawable.flag_inr);
        assertFlag(screen, R.id.imgFlagCountryResult2, R.drawable.flag_aud);
        // Picking a new code also replaces that slot's flag.
        pick(screen, R.id.layoutResultCountry2, "JPY");
        assertFlag(screen, R.id.imgFlagCountryResult2, R.drawable.flag_jpy);
    }

    private static CurrencyCalcScreen openFromMain() {
        return press(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.gif, CurrencyCalcScreen.class);
    }

    /** Clicks the button and builds the activity it starts, which must be of the given class. */
    private static <T extends Activity> T press(Activity from, int button, Class<T> next) {
        // The first idle flushes work left from building the previous activity, so it can't run
        // after the click.
        idle();
        from.findViewById(button).performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here when the button started a different screen; a click that starts nothing fails
        // on the null intent.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        idle();
        return activity;
    }

    /** Picks a code in the country dialog that the given slot opens, and waits for the fetch it starts. */
    private void pick(CurrencyCalcScreen screen, int slot, String code) throws Exception {
        screen.findViewById(slot).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.ListView_countries_currency_converter);
        for (int i = 0; i < list.getCount(); i++) {
            // Every matching row is clicked; a missing code clicks none, and awaitFetch then fails
            // because the latest dialog is the country list, not a progress dialog.
            if (((CountryModel) list.getItemAtPosition(i)).strCountryCode.equals(code)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        awaitFetch();
    }

    /** Idles the main looper, where Retrofit delivers its callback, until the progress dialog closes. */
    private void awaitFetch() throws Exception {
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // Up to 500 rounds of 10 ms give the network about five seconds: sleeping lets the HTTP
        // thread work, and idling runs the callback that closes the dialog.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(progress.isShowing());
    }

    private double rate(String code, String base) {
        // Dividing two entries of the same table cancels its reference currency, giving units of
        // code per one base; for example, entries 4 for code and 2 for base give 2.
        return Double.parseDouble(table.getProperty(code)) / Double.parseDouble(table.getProperty(base));
    }

    private static String text(CurrencyCalcScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertFlag(CurrencyCalcScreen screen, int id, int flag) {
        ImageView view = screen.findViewById(id);
        // Each getDrawable call makes a new Drawable, but drawables from one resource share a
        // ConstantState, so comparing the states checks the resource.
        assertEquals(screen.getResources().getDrawable(flag).getConstantState(), view.getBackground().getConstantState());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
