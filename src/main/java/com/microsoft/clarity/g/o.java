/*
 * Orders views by their Z value, ascending, so raised views sort after lower ones.
 */
package com.microsoft.clarity.g;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class o implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((View) obj).getZ(), ((View) obj2).getZ());
    }
}
