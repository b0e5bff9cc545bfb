package roles

import app.api.ApplicationsApi
import app.result.ApiResult
import network.util.safeApiResult

/**
 * Fetches the roles (the applications) the signed-in user may use.
 */
class RoleBasedRepository(private val service: ApplicationsApi) {

    suspend fun fetchRoles(): ApiResult<Set<String>> = safeApiResult { service.fetchApplications() }
}
