package app.util

import state.LoadState

/**
 * Wraps one value that a view model hands to its screen: a result, a flag or a load state.
 */
open class Resource<out T>(val data: T) {
    /** The load state this resource carries, or null when it carries something else. */
    val status: LoadState? get() = data as? LoadState
}
