/*
 * Declares a suspending Retrofit GET to the update-check path, with the country code in the path
 * and the OS, version code and release type as query parameters, and returns the raw Response.
 */
package app.version.api

import com.priletia.app.checkversion.response.VersionInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VersionCheckApi {

    @GET("/intlogon/logon/{countryCode}/updateCheck")
    suspend fun checkVersion(
        @Path("countryCode") countryCode: String,
        @Query("os") os: String,
        @Query("version") versionCode: Int,
        @Query("releaseType")
        releaseType: String
    ):
            Response<VersionInfoResponse>
}
