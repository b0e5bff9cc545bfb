/*
 * Declares a callback that loads user data for a given user id inside a coroutine.
 */
package app.callbacks

interface SuspendUserCallback {
    suspend fun loadUserData(userId: String)
}
