/*
 * Stand-in for the Microsoft Clarity SDK, which is not served here: its log levels (the one the
 * app names).
 */
package com.microsoft.clarity.models;

public enum LogLevel {
    /**
     * Only None here; Clarity's own enum has more levels.
     */
    None
}
