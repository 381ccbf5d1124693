/*
 * Stand-in for the Calldorado caller-ID SDK, which is not served here: its after-call screen,
 * which never opens here. The app only tests for it with instanceof; L is the compile-only member
 * unnamed/ClickDispatcher names.
 */
package com.calldorado.ui.aftercall;

import android.app.Activity;

public class CallerIdActivity extends Activity {
    public boolean L;
}
