/*
 * Declares Retrofit suspend endpoints for reading the profile and user preferences, setting a
 * single preference and posting a consent update. The preference name goes into the URL path.
 */
package app.consent

import app.preferences.model.PreferenceList
import app.preferences.model.GetPricingConditionsResponse
import app.preferences.model.StorePreferences
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsentApi {
    @GET("/profile/v1/getc")
    suspend fun getProfile(): Response<GetPricingConditionsResponse>

    @GET("/profile/user/preferences")
    suspend fun getUserPreferences(): Response<PreferenceList>

    @POST("/profile/user/preference/{preference}")
    suspend fun updateUserPreference(
        @Path("preference") type: String,
    ): Response<StorePreferences>

    /**
     * The body defaults to a new empty object, so callers may omit it. Unlike the other calls,
     * this one returns the parsed JSON directly rather than a Response wrapper, so a non-success
     * HTTP status surfaces as a thrown exception.
     */
    @POST("/melvavo/authenticated/logon/consentlegal")
    suspend fun updateGemaltoConsent(
        @Body body: Any = Any(),
    ): JsonObject
}
