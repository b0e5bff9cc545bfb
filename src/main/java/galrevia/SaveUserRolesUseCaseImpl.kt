/*
 * Fetches the user's applications on the IO dispatcher, passes them to RoleBasedFunctionality as
 * roles, then marks roles as loaded in LoginManager.
 */
package galrevia

import kotlinx.coroutines.withContext
import android.content.Context
import app.callbacks.SuspendCallback
import app.coroutines.AppCoroutineDispatchers
import app.session.api.SessionApi
import login.LoginManager
import roles.RoleBasedFunctionality

class SaveUserRolesUseCaseImpl(
    private val context: Context,
    private val service: SessionApi,
    private val roleBasedFunctionality: RoleBasedFunctionality,
    private val loginManager: LoginManager,
    private val dispatchers: AppCoroutineDispatchers) : SuspendCallback {

    override suspend fun execute() {
        withContext(dispatchers.ioDispatcher) {
            // A null body throws here, so neither setRoles nor setRolesLoaded is reached.
            val roles = service.getApplications().body() ?: throw IllegalArgumentException(
                "User does not have any roles.")
            roleBasedFunctionality.setRoles(roles)
            loginManager.setRolesLoaded(true)
        }
    }
}
