/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ClickDispatcher, unnamed/ArgumentRunnable and unnamed/FillObserver
 * name, under the names used there; it does nothing.
 */
package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appvestor.adssdk.ads.model.ads.AdModel;
import com.calldorado.CalldoradoApplication;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Aar {
    public Context b;
    public Listener c;
    public NewsAdapter g;
    public RecyclerView h;
    public View i;
    public ViewGroup j;
    public CalldoradoApplication n;
    public AdModel u;
    public Timer v;

    public static class Listener {
        public Function0<Unit> h;
    }

    public abstract static class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public boolean l;
        public ArrayList<?> j;
        public ArrayList<?> m;

        public void d() {
        }
    }

    public static class Timer {
        public void b(long delay) {
        }
    }
}
