package app.concurrent;

import android.os.Process;

/**
 * Runs the wrapped runnable on the thread NamedThreadFactory makes, at the given process thread
 * priority (0 is the default priority).
 */
public final class RunnableWrapper implements Runnable {

    public final Runnable runnable;
    public final int priority;

    public RunnableWrapper(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
