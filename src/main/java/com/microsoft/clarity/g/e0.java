/*
 * Orders b0 objects by their a field, descending, since the arguments are swapped.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class e0 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((b0) obj2).a, ((b0) obj).a);
    }
}
