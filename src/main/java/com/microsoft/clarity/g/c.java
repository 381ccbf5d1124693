/*
 * Same ordering as b: a_2 objects are compared by their d field, ascending.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class c implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((a_2) obj).d, ((a_2) obj2).d);
    }
}
