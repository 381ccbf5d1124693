package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackListener(@JvmField val fragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // b is enabled only while the child manager's back stack is empty.
        fragment.b!!.isEnabled = fragment.getChildFragmentManager().backStackEntryCount == 0
    }
}
