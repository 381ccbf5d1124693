/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: the status handed to the
 * completion listener; it carries nothing.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
