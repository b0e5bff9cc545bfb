/*
 * Thread factory that builds threads with Executors' default factory and renames each one to the
 * fixed threadName, so all threads from one instance share that name.
 */
package app.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(@NonNull String threadName) {
        // A null name fails here with NullPointerException rather than later in setName().
        Preconditions.checkNotNull(threadName, "Name must not be null");
        this.threadName = threadName;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull final Runnable r) {
        // Each Runnable is wrapped in RunnableWrapper with argument 0 before the default factory
        // sees it.
        final Thread newThread = defaultFactory.newThread(new RunnableWrapper(r, 0));
        newThread.setName(threadName);
        return newThread;
    }
}
