package unnamed;

import android.os.Process;

import com.applovin.impl.xp;

import java.util.concurrent.ThreadFactory;

/**
 * kind 0 builds the thread here with the given name and the lowest Java priority (Thread.setPriority
 * takes 1 to 10, so Process.THREAD_PRIORITY_BACKGROUND, 10, would be the highest). Any
 * other kind hands name and runnable to xp.b.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public final String name;

    public NamedThreadFactory(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread thread = new Thread(runnable, name);
                thread.setPriority(Thread.MIN_PRIORITY);
                return thread;
            default:
                return xp.b(name, runnable);
        }
    }
}
