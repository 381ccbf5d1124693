/*
 * Keeps a list of every activity a test creates: the lifecycle callbacks added in the constructor
 * add each activity on creation and remove it on destruction. Robolectric calls afterTest once
 * each test ends, which runs the AppCompat delegate's onDestroy for every activity still listed
 * and then resets the static default night mode.
 */
package com.sylania.scientific.calculator.math.Ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The application that the tests run (robolectric.properties): MyApplication, which after each
 * test closes the screens that the test left open, as the system would have, and forgets the night
 * mode. AppCompat keeps both across tests, so a later test's night-mode choice would otherwise
 * recreate this test's screens.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {
    private final List<Activity> open = new ArrayList<>();

    public TestMyApplication() {
        // Registering in the constructor means tracking starts before any activity can be created.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                open.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }
        });
    }

    /**
     * The interface requires both hooks; neither has work to do here.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Iterates a copy, so a removal from open during the loop cannot upset the iteration.
        for (Activity activity : new ArrayList<>(open)) {
            // Only AppCompat activities have a delegate to shut down; others are left as they are.
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getDelegate().onDestroy();
            }
        }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
