package roles

import android.content.Context

/**
 * The signed-in user's roles, as the bank's applications call returns them (e.g. "PAYMENTS"). They
 * are kept in the app's preferences, so every instance sees the roles the last sign-in saved.
 */
class RoleBasedFunctionality(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setRoles(roles: Set<String>) {
        preferences.edit().putStringSet(KEY_ROLES, roles).apply()
    }

    fun saveRoles(roles: Set<String>) = setRoles(roles)

    fun updateRoles(roles: Set<String>) = setRoles(roles)

    fun hasRole(role: PaymentRole): Boolean =
        preferences.getStringSet(KEY_ROLES, emptySet())!!.contains(role.application)

    /** An item without a role is open to everyone. */
    fun isAccessible(role: PaymentRole?): Boolean = role == null || hasRole(role)

    private companion object {
        const val PREFERENCES_NAME = "user_roles"
        const val KEY_ROLES = "roles"
    }
}
