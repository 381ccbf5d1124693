/*
 * Orders payload metadata by page number and then, within the same page, by sequence, both
 * ascending.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class K implements Comparator {
    /**
     * Dereferenced on every compare, so a null passed to the constructor makes the first
     * comparison throw.
     */
    public final J a;

    public K(J payloadPageNumComparator) {
        this.a = payloadPageNumComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Ties on page number are broken by sequence.
        int compare = this.a.compare(obj, obj2);
        return compare == 0 ? ComparisonsKt.compareValues(((PayloadMetadata) obj).getSequence(), ((PayloadMetadata) obj2).getSequence()) : compare;
    }
}
