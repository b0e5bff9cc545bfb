/*
 * Single object that creates the Retrofit SessionApi implementation from a given instance.
 */
package app.retrofit.shared

import app.session.api.SessionApi
import retrofit2.Retrofit

internal object SharedServiceProvider {
    fun createService(retrofit: Retrofit): SessionApi = retrofit.create(SessionApi::class.java)
}
