/*
 * Compile-only stand-in for a class of androidx.navigation, which is not served here: only the
 * members that unnamed/LifecycleObserverAdapter names, under the names used there; it does nothing.
 */
package androidx.navigation;

import androidx.lifecycle.Lifecycle;

import java.util.List;

public class NavController {
    public Object c;
    public List<NavBackStackEntry> f;
    public Lifecycle.State r;
}
