/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/DeferredAction names, under the names used there; it does nothing.
 */
package com.calldorado.ui.debug_dialog_items.adsdebug;

public class RYC {
}
