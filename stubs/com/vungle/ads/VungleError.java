/*
 * Compile-only stand-in for a class of the Vungle (Liftoff) ads SDK, which is not served here: only
 * the members that unnamed/CallbackRunnable and unnamed/ArgumentRunnable name, under the names
 * used there; it does nothing.
 */
package com.vungle.ads;

public class VungleError {
}
