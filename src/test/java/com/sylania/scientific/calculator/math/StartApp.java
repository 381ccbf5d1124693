/*
 * Follows the chain of activity starts one screen at a time. Each screen is built from the intent
 * its predecessor started, given time for delayed work, dumped as text and as an image, and then
 * asked for its own next start. The walk ends after eight screens, when nothing more is started,
 * or when the next intent names no class inside the app.
 */
package com.sylania.scientific.calculator.math;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a launcher would: the manifest's launcher activity under Robolectric, then each
 * activity it starts in turn. For every screen it prints the class and the texts of its visible
 * views (and of a dialog on top), and saves a PNG of it under target/screens where Robolectric's
 * native graphics run. Not a test: run it with `mvn test -Dtest=StartApp`, adding `-Dnetwork=down`
 * to start with the network reported down.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Any other value, or none, keeps Robolectric's default connectivity.
        if ("down".equals(System.getProperty("network"))) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first match; an app with no launcher activity makes get(0) throw.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Pins the intent to that class, giving it the component the loop reads.
        Intent next = launcher.setClassName(context, info.activityInfo.name);
        for (int screen = 1; next != null && screen <= 8; screen++) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Runs main-looper tasks due within 3 seconds, so a screen that moves on after a delay
            // has made its start before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== Screen " + screen + ": " + activity.getClass().getName());
            print(activity.getWindow().getDecorView());
            save(activity.getWindow().getDecorView(), "screen" + screen);
            // The latest dialog of the whole run, which may belong to an earlier screen; isShowing
            // filters out dismissed ones.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== Dialog on top");
                print(dialog.getWindow().getDecorView());
                save(dialog.getWindow().getDecorView(), "screen" + screen + "-dialog");
            }
            next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component names no activity to build, so the walk stops there.
            if (next != null && next.getComponent() == null) {
                System.out.println("== Leaves the app: " + next);
                next = null;
            }
        }
    }

    private static void print(View view) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, String name) {
        try {
            // createBitmap rejects a zero width or height, so a view that was never laid out still
            // gets a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (saved " + file + ")");
        } catch (Throwable e) {
            System.out.println("  (no PNG: " + e + ")");
        }
    }
}
