/*
 * Compile-only stand-in for a class of the Calldorado caller-ID SDK, which is not served here: only
 * the members that unnamed/PermissionDialogKeyListener names, under the names used there; it does
 * nothing.
 */
package com.calldorado.permissions;

import android.app.Activity;

public class PermissionCheckActivity extends Activity {
    public boolean x;

    public void j() {
    }
}
