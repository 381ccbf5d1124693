/*
 * Compile-only stand-in for a class of androidx.browser, which is not served here: only the members
 * that unnamed/DeferredCall names, under the names used there; it does nothing.
 */
package androidx.browser.customtabs;

/**
 * Empty in this stub, unlike androidx.browser, whose session offers methods such as mayLaunchUrl.
 */
public class CustomTabsSession {
}
