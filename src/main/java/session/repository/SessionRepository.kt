/*
 * Declares the suspend lookup of applications, returned as a set of strings.
 */
package session.repository

import app.result.ApiResult

interface SessionRepository {
    suspend fun fetchApplications(): ApiResult<Set<String>>
}
