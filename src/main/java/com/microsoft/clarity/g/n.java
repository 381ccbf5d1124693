/*
 * Orders windows by the Z value of their decor view's root view, lowest first, so the highest
 * window sorts last.
 */
package com.microsoft.clarity.g;

import android.view.Window;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class n implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Window) obj).getDecorView().getRootView().getZ(), ((Window) obj2).getDecorView().getRootView().getZ());
    }
}
