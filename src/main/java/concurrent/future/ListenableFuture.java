/*
 * Extends Future with one extra method that takes a Runnable together with an Executor.
 */
package concurrent.future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
