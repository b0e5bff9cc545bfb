package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 *  App's core dispachers
 */
data class AppCoroutineDispatchers(
        val io: CoroutineDispatcher,
        val default: CoroutineDispatcher,
        val main: CoroutineDispatcher
) {
    /** Some callers name the io dispatcher ioDispatcher: the same dispatcher. */
    val ioDispatcher: CoroutineDispatcher get() = io
}
