/*
 * Executor that hands each Runnable to a Handler on the given Looper, so tasks run later on that
 * Looper's thread in the order they were posted.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {

    public final Handler handler;

    public MainThreadExecutor(@NonNull final Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public final void execute(@NonNull final Runnable runnable) {
        handler.post(runnable);
    }
}
