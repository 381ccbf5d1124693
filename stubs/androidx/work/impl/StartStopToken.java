/*
 * Compile-only stand-in for a class of androidx.work (WorkManager), which is not served here: only
 * the members that unnamed/CallbackRunnable and unnamed/TwoArgumentRunnable name, under the names
 * used there; it does nothing.
 */
package androidx.work.impl;

public class StartStopToken {
}
