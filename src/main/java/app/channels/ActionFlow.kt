package app.channels

import kotlinx.coroutines.channels.Channel

/**
 * The channel a ComposeViewModel's presenter sends its one-time actions (navigation and the like)
 * through; the screen receives each action once.
 */
typealias ActionFlow<T> = Channel<T>
