/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/MultiCallbackHandler names, under the names used there; it
 * does nothing.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

public class ReminderViewPage {
    public static void a(ReminderViewPage page, long date) {
    }
}
