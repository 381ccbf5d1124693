/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/CallbackRunnable, unnamed/DispatchRunnable, unnamed/FillObserver,
 * unnamed/HistoryClickListener and unnamed/SearchViewStyler name, under the names used there; it
 * does nothing.
 */
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.util.history.HistoryDataBase;

import java.util.ArrayList;

public class CalldoradoApplication {
    public boolean u;
    public Config b;
    public Context t;
    public AdManager s;
    public ArrayList<AdModel> x;

    public static CalldoradoApplication d(Context context) {
        return null;
    }

    public String e() {
        return null;
    }

    public HistoryDataBase o() {
        return null;
    }

    public Colors q() {
        return null;
    }

    public Config r() {
        return null;
    }

    public static class Config {
        public int c;
        public boolean B;
        public SharedPreferences a;

        public Config c() {
            return null;
        }

        public Config d() {
            return null;
        }

        public boolean q() {
            return false;
        }
    }

    public static class Colors {
        public int e() {
            return 0;
        }

        public int g() {
            return 0;
        }

        public int i() {
            return 0;
        }

        public int s(boolean dark) {
            return 0;
        }
    }
}
