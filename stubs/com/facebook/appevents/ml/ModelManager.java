/*
 * Compile-only stand-in for an internal class of the Facebook SDK, which is not served here: it
 * has only the members that unnamed/MultiCallbackHandler names, and does nothing.
 */
package com.facebook.appevents.ml;

import java.io.File;
import java.util.List;

public final class ModelManager {
    public static final class TaskHandler {
        public static final class Companion {
            public static void b(List<?> tasks, File file) {
            }
        }
    }
}
