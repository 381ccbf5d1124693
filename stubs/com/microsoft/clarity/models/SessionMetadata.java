/*
 * Compile-only stand-in for a class of Microsoft Clarity, which is not served here: only the
 * members that com/microsoft/clarity/g/I names, under the names used there; it does nothing.
 */
package com.microsoft.clarity.models;

public class SessionMetadata {
    public Long getTimestamp() {
        return null;
    }
}
