/*
 * Retrofit call fetching the user's applications as a set of strings.
 */
package app.api

import retrofit2.Response
import retrofit2.http.GET

/**
 * Applications API interface
 */
interface ApplicationsApi {
    @GET("/profile/v1/user/applications")
    suspend fun fetchApplications(): Response<Set<String>>
}
