/*
 * Captures the arguments of a RYC.e call so it can be re-run later as a Function2 that receives a
 * Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calldorado.ui.debug_dialog_items.adsdebug.compose.RYC;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RycContentInvoker implements Function2 {

    public RycContentInvoker(String text, String label, boolean enabled, Function1 onValueChange, Function1 onClick, int changed) {
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final String text;
    public final String label;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onClick;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on first, so a captured 6 becomes 7 before it goes to
        // RecomposeScopeImplKt.a.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        RYC.e(this.text, this.label, this.enabled, this.onValueChange, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
