/*
 * Adapts a Kotlin two-argument function to Layout.TextInclusionStrategy, passing the segment
 * bounds and the area in that order and unboxing the Boolean result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

public final class FunctionTextInclusionStrategy implements Layout.TextInclusionStrategy {
    public final Function2 function;

    public FunctionTextInclusionStrategy(Function2 function) {
        this.function = function;
    }

    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) this.function.invoke(rectF, rectF2)).booleanValue();
    }
}
