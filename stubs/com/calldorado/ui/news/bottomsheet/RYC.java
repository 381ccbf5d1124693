/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.calldorado.ui.news.bottomsheet;

import java.util.List;

public class RYC {
    public static void e(List<?> news) {
    }
}
