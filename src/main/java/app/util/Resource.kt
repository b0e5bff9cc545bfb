package app.util

/**
 * A value posted through LiveData that is meant to be acted on once: getContentIfNotHandled hands
 * it out the first time only, peekContent always.
 */
open class Resource<out T>(val data: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            data
        }
    }

    fun peekContent(): T = data
}
