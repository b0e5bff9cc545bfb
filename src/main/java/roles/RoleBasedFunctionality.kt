package roles

/**
 * Holds the roles of the signed-in user, as the login stores them after the roles fetch.
 */
class RoleBasedFunctionality {

    var roles: Set<String> = emptySet()
        private set

    fun setRoles(roles: Set<String>) {
        this.roles = roles
    }

    fun saveRoles(roles: Set<String>) = setRoles(roles)

    fun updateRoles(roles: Set<String>) = setRoles(roles)
}
