/*
 * Calls a() on the given BaseDotsIndicator when run. Kinds 0, 2 and every value other than 1 take
 * that same call, so an unknown kind behaves like 0.
 */
package unnamed

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class IndicatorRunnable(
    val indicator: BaseDotsIndicator,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                indicator.a()
            }
            1 -> {
                // This path always fails
                throw NullPointerException()
            }
            2 -> {
                indicator.a()
            }
            else -> {
                indicator.a()
            }
        }
    }
}
