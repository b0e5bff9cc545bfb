/*
 * Supplies session objects: default parameters of 300000 ms (five minutes) until expiry and 60000
 * ms (one minute) for the resume prompt, a SessionTimer built from given parameters, and an
 * ApplicationsApi created by Retrofit.
 */
package app.provider4

import app.api.ApplicationsApi
import app.session.SessionParameters
import app.session.timeout.SessionTimer
import retrofit2.Retrofit

class SessionModule {

    fun defaultSessionParameters(): SessionParameters {
        val mockSessionExpirationTime = 5L * 60L * 1000L
        val mockPromptResumeTime = 1L * 60L * 1000L
        return SessionParameters(mockSessionExpirationTime, mockPromptResumeTime)
    }

    fun createSessionManager(sessionParameters: SessionParameters): SessionTimer =
        SessionTimer(sessionParameters)

    fun createSessionApi(retrofit: Retrofit): ApplicationsApi =
        retrofit.create(ApplicationsApi::class.java)
}
