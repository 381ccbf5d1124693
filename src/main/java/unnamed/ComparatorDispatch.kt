/*
 * One Comparator class serves many sort orders. The kind set at construction picks a branch, which
 * casts both arguments to the type that order expects and then either calls a static comparison
 * from a library or compares inline. Elements of the wrong type for the chosen kind fail with
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

import com.applovin.impl.e9
import com.applovin.impl.jk
import com.applovin.impl.nq
import com.applovin.impl.oq
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

class ComparatorDispatch(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> ANRHandler.a(a as InstrumentData, b as InstrumentData)
        1 -> CrashHandler.Companion.b(a as InstrumentData, b as InstrumentData)
        // Arguments are swapped so newer files sort first; a modified at 200 and b at 100 gives
        // 100.compareTo(200) = -1, putting a first.
        2 -> (b as File).lastModified().compareTo((a as File).lastModified())
        3 -> CrashlyticsReportPersistence.d(a as File, b as File)
        4 -> CrashlyticsReportPersistence.c(a as File, b as File)
        5 -> ErrorReportHandler.c(a as ErrorReportData, b as ErrorReportData)
        6 -> {
            val (am, ax) = a as Pair<Number, Number>
            val (bm, bx) = b as Pair<Number, Number>
            (ax.toInt() - am.toInt()) - (bx.toInt() - bm.toInt())
        }
        7 -> {
            val na = a as LayoutNode
            val nb = b as LayoutNode
            val depthA = na.D.r.B
            val depthB = nb.D.r.B
            // Nodes compare by na.D.r.B first; only when those values are equal does the order
            // fall back to comparing C().
            when {
                depthA == depthB -> na.C().compareTo(nb.C())
                else -> depthA.compareTo(depthB)
            }
        }
        8 -> SessionReportingCoordinator.a(
            a as CrashlyticsReport.CustomAttribute,
            b as CrashlyticsReport.CustomAttribute
        )
        9 -> com.microsoft.clarity.d.c.a(a as com.microsoft.clarity.d.a, b as com.microsoft.clarity.d.a)
        10 -> com.microsoft.clarity.d.c.a(a as Long, b as Long)
        11 -> com.applovin.impl.f2.b(a as e9, b as e9)
        12 -> jk.b.b(a as jk.b, b as jk.b)
        13 -> com.applovin.impl.l6.c(a as Int, b as Int)
        14 -> com.applovin.impl.l6.d(a as Int, b as Int)
        else -> nq.b(a as oq, b as oq)
    }
}
