/*
 * Compile-only stand-in for an internal class of the Calldorado caller-ID SDK, which is not served
 * here: only the members that unnamed/DispatchingCallback names, under the names used there; it
 * does nothing.
 */
package com.calldorado.ui.wic;

public class WICController {
    public interface WicVisibilityCallback {
        void a();
    }
}
