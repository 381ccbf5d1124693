/*
 * Compile-only stand-in for a class of androidx.preference 1.2, which the served preference 1.1.1
 * lacks: only the members that unnamed/BackStackListener names, under the names used there; it does
 * nothing.
 */
package androidx.preference;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

public abstract class PreferenceHeaderFragmentCompat extends Fragment {
    public OnBackPressedCallback b;
}
