/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/ArgumentRunnable names, under the names used there; it does nothing.
 */
package com.calldorado.ui.aftercall.card_list;

import android.location.Address;

public class Agi {
    public interface d57 {
        void g(Address address, String name);
    }
}
