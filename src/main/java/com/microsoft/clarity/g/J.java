/*
 * Orders payload metadata by page number, ascending, so lower page numbers sort before higher
 * ones.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class J implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PayloadMetadata) obj).getPageNum(), ((PayloadMetadata) obj2).getPageNum());
    }
}
