/*
 * Compile-only stand-in for an internal class of Google's datatransport library, which is not
 * served here: only the members that unnamed/DispatchingCallback and unnamed/MultiCallbackHandler
 * name, under the names used there; it does nothing.
 */
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
