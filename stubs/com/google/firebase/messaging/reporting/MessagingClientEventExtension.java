/*
 * Compile-only stand-in for an internal class of Firebase, which is not served here: only the
 * members that unnamed/DispatchingCallback names, under the names used there; it does nothing.
 */
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    /**
     * Always empty here, while Firebase gives the encoded event.
     */
    public byte[] toByteArray() {
        return new byte[0];
    }
}
