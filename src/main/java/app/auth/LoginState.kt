/*
 * Models login as idle, or succeeded with the user's name and last login time.
 */
package app.auth

sealed class LoginState {
    object Idle : LoginState()
    data class SUCCESS(
        val fullName: String,
        val lastLoginAt: String,
    ) : LoginState()
}
