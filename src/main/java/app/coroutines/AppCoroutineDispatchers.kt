package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 *  App's core dispachers
 */
data class AppCoroutineDispatchers(
        val ioDispatcher: CoroutineDispatcher,
        val defaultDispatcher: CoroutineDispatcher,
        val mainDispatcher: CoroutineDispatcher
)
