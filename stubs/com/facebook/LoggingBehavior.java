/*
 * Stand-in for the Facebook SDK, which is not served here: its logging behaviours (the one the app
 * names).
 */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
