/*
 * Stand-in for the Microsoft Clarity SDK, which is not served here: the project id and log level
 * of a session.
 */
package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

public class ClarityConfig {
    public final String projectId;
    private LogLevel logLevel = LogLevel.None;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Stored only; nothing here reads it, unlike in Clarity.
     */
    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
