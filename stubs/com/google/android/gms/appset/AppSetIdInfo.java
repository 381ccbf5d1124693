/*
 * Compile-only stand-in for an internal class of Google Play services app set ID, which is not
 * served here: only the members that unnamed/MultiCallbackHandler names, under the names used
 * there; it does nothing.
 */
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
