/*
 * Comparator whose kind chooses between two orders: chained selector functions, where the first
 * non-zero comparison wins, or a two-argument function whose numeric result becomes the order.
 */
package unnamed

import java.util.Comparator

import kotlin.comparisons.compareValues

class ComparatorAdapter(@JvmField val payload: Any, @JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val selectors = payload as Array<(Any?) -> Comparable<*>?>
            selectors.firstNotNullOfOrNull { sel ->
                compareValues(sel(a), sel(b)).takeIf { it != 0 }
            } ?: 0
        }
        else -> {
            val cmp = payload as (Any?, Any?) -> Any?
            (cmp.invoke(a, b) as Number).toInt()
        }
    }
}
