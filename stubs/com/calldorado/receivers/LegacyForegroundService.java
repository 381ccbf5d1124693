/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/DispatchingCallback and unnamed/CallbackRunnable name, under the names
 * used there; it does nothing.
 */
package com.calldorado.receivers;

import android.app.Service;

public abstract class LegacyForegroundService extends Service {
}
