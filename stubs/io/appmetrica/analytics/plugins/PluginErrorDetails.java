/*
 * Compile-only stand-in for a class of the AppMetrica analytics SDK, which is not served here: only
 * the members that unnamed/TwoArgumentRunnable and unnamed/ArgumentRunnable name, under the names
 * used there; it does nothing.
 */
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
