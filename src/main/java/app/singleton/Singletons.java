/*
 * Interface whose nested SingletonHolder exposes a shared instance in static INSTANCE, created at
 * class initialization.
 */
package app.singleton;

import org.jetbrains.annotations.NotNull;

public interface Singletons {

    final class SingletonHolder implements Singletons {
        @NotNull
        public static final Singletons.SingletonHolder INSTANCE = new Singletons.SingletonHolder();
    }
}
