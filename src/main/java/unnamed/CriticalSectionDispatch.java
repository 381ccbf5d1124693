/*
 * Adapts a WorkInitializer to SynchronizationGuard. execute() ignores kind, casts target and
 * returns the result of WorkInitializer.a, which the guard hands back to whoever ran the section.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * A critical section run under a SynchronizationGuard. Only kind 2 is handed out (by
 * DispatchRunnable): it runs the target WorkInitializer's scheduling.
 */
public final class CriticalSectionDispatch implements SynchronizationGuard.CriticalSection<Object> {
    public final Object target;
    public final int kind;

    public CriticalSectionDispatch(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A target of any other type throws ClassCastException when the guard runs the section.
     */
    @Override
    public final Object execute() {
        return WorkInitializer.a((WorkInitializer) this.target);
    }
}
