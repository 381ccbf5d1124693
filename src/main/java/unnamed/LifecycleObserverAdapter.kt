package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

/**
 * kind picks the owner type: 0 is NavController, 1 is SavedStateRegistry, and anything else is
 * AbstractComposeView.
 */
class LifecycleObserverAdapter(@JvmField val owner: Any, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val nav = owner as NavController
                nav.r = event.targetState
                // nav.r is set for every event, but back stack entries are updated only when nav.c
                // is non-null.
                if (nav.c != null) {
                    val entries = nav.f.toMutableList()
                    entries.forEach { e ->
                        e.f = event.targetState
                        e.c()
                    }
                }
            }
            1 -> {
                owner as SavedStateRegistry
                // Only ON_START and ON_STOP change whether the registry allows saving state, and
                // savedstate 1.1.0 keeps that flag package-private and sets it from its own
                // observer, so there is no public call to make here.
            }
            else -> {
                // Only ON_DESTROY calls c(), and every other event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (owner as AbstractComposeView).c()
                }
            }
        }
    }
}
