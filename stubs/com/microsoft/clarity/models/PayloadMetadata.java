/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that com/microsoft/clarity/g/J and com/microsoft/clarity/g/K name, under the names used
 * there; it does nothing.
 */
package com.microsoft.clarity.models;

public class PayloadMetadata {
    public Integer getPageNum() {
        return null;
    }

    public int getSequence() {
        return 0;
    }
}
