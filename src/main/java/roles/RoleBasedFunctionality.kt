package roles

import android.content.Context

/**
 * Holds the roles of the signed-in user, as the login stores them after the roles fetch (the
 * bank's applications call, e.g. "PAYMENTS"). They are kept in the app's preferences, so every
 * instance sees the roles the last sign-in saved.
 */
class RoleBasedFunctionality(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val roles: Set<String>
        get() = preferences.getStringSet(KEY_ROLES, emptySet())!!

    fun setRoles(roles: Set<String>) {
        preferences.edit().putStringSet(KEY_ROLES, roles).apply()
    }

    fun saveRoles(roles: Set<String>) = setRoles(roles)

    fun updateRoles(roles: Set<String>) = setRoles(roles)

    fun hasRole(role: PaymentRole): Boolean = roles.contains(role.application)

    /** An item without a role is open to everyone. */
    fun isAccessible(role: PaymentRole?): Boolean = role == null || hasRole(role)

    private companion object {
        const val PREFERENCES_NAME = "user_roles"
        const val KEY_ROLES = "roles"
    }
}
