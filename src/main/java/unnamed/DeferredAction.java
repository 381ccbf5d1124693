/*
 * A zero-argument Kotlin function that replays a stored call when invoked, with mode choosing how
 * the three stored objects are cast and used.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.work.Data;
import androidx.work.impl.utils.WorkProgressUpdater;

import com.calldorado.ui.debug_dialog_items.adsdebug.RYC;
import com.calldorado.ui.debug_dialog_items.adsdebug.d57;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {

    public DeferredAction(Object receiver, Object arg, int mode, Object state) {
        this.mode = mode;
        this.receiver = receiver;
        this.arg = arg;
        this.state = state;
    }

    /**
     * Modes 0 and 1 expect receiver to be a Function1 and state a MutableState; any other mode
     * expects a WorkProgressUpdater, a UUID and a Data.
     */
    public final int mode;
    public final Object receiver;
    public final Object arg;
    public final Object state;

    @Override
    public final Object invoke() {
        switch (mode) {
            // The callback runs before the state is set to false, so at the time of the callback
            // the state still holds its earlier value.
            case 0: {
                ((Function1) receiver).invoke((RYC) arg);
                ((MutableState) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 1: {
                ((Function1) receiver).invoke((d57) arg);
                ((MutableState) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            default: {
                return WorkProgressUpdater.a((WorkProgressUpdater) receiver,
                        (UUID) arg, (Data) state);
            }
        }
    }
}
