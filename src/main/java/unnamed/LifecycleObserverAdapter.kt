package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

import java.util.ArrayList

import kotlin.collections.CollectionsKt

/**
 * kind picks the owner type: 0 is NavController, 1 is SavedStateRegistry, and anything else is
 * AbstractComposeView.
 */
class LifecycleObserverAdapter(@JvmField val owner: Any, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val nav = owner as NavController
                nav.r = event.a()
                // nav.r is set for every event, but back stack entries are updated only when nav.c
                // is non-null.
                if (nav.c != null) {
                    val entries = CollectionsKt.j0(nav.f) as ArrayList<NavBackStackEntry>
                    entries.forEach { e ->
                        e.f = event.a()
                        e.c()
                    }
                }
            }
            1 -> {
                val registry = owner as SavedStateRegistry
                // Only ON_START and ON_STOP change f, and other events leave it as it was.
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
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
