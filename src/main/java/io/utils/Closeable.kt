package io.utils


import java.io.Closeable

/**
 * Closes this, if not null; a failure while closing is attached to [cause] when one is given.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {
    }
    // Without a cause, a close failure reaches the caller.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // Keeps the original error as the one thrown; the close failure rides along.
            cause.addSuppressed(closeException)
        }
}
