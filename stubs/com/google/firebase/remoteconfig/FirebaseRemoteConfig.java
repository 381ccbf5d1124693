/*
 * Stand-in for Firebase Remote Config, which is not served here. The "server" is the file
 * remote_config.properties next to this class (on the class path): fetchAndActivate reads it on
 * the main thread, makes its values the active ones and completes its Task with true when they
 * differ from the values active before (false when the same), or fails when the file cannot be
 * read. getString gives the active value of a key, or "" when there is none, as the real one does.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * This stub ignores the settings, unlike Firebase, which applies them, such as the minimum
     * fetch interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> completion = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Properties fetched = new Properties();
            try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config.properties")) {
                if (in == null) {
                    throw new FileNotFoundException("remote_config.properties is not on the class path");
                }
                fetched.load(in);
            } catch (IOException e) {
                completion.setException(e);
                return;
            }
            Map<String, String> values = new HashMap<>();
            for (String key : fetched.stringPropertyNames()) {
                values.put(key, fetched.getProperty(key));
            }
            boolean changed;
            synchronized (active) {
                changed = !values.equals(active);
                active.clear();
                active.putAll(values);
            }
            completion.setResult(changed);
        });
        return completion.getTask();
    }

    public String getString(String key) {
        synchronized (active) {
            String value = active.get(key);
            return value == null ? "" : value;
        }
    }

    /** Compile-only: the minified internal that unnamed/MultiCallbackHandler (type 12) names; it does nothing. */
    public static Object d(Task<?> fetchTask, Task<?> task) {
        return null;
    }
}
