package app.push.api

import app.token.Token
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * The reply body is not parsed. Callers judge success from the Response status, since HTTP errors
 * do not throw.
 */
interface PushRegistryApi {
    /**
     * Registers a device for push notifications.
     * @param token Push token.
     */
    @PUT("/push-registry/devices/v1")
    suspend fun registerDevice(@Body token: Token): Response<ResponseBody>
}
