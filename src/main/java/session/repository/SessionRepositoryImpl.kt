/*
 * Fetches the applications from ApplicationsApi on the IO dispatcher. safeApiResult wraps the call
 * and produces the ApiResult that is returned.
 */
package session.repository

import app.api.ApplicationsApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import kotlinx.coroutines.withContext
import network.util.safeApiResult

internal class SessionRepositoryImpl(
    private val service: ApplicationsApi,
    private val dispatchers: AppCoroutineDispatchers,
) : SessionRepository {

    override suspend fun fetchApplications(): ApiResult<Set<String>> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.fetchApplications() }
        }
}
