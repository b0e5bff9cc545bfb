/*
 * Turns one shared Retrofit instance into typed service proxies. Each call creates a new proxy,
 * and that proxy uses the instance's base URL, converters and client.
 */
package app.di3

import retrofit2.Retrofit

import app.login.pinpad.LoginService
import app.session2.PulsarCookieApi
import oob.stub.OobApi
import oob.stub.OobStubApi

import flags.FeatureFlags

object ApiServiceModule {

    fun provideOobService(retrofit: Retrofit): OobApi {
        // The flag is read when this runs, so the proxy stays stub or real for as long as the
        // caller keeps it. For this to compile, OobStubApi has to be a subtype of OobApi.
        return if (FeatureFlags.isStubEnabled()) {
            retrofit.create(OobStubApi::class.java)
        } else {
            retrofit.create(OobApi::class.java)
        }
    }

    @JvmName("provideLoginService")
    internal fun provideLoginService(retrofit: Retrofit): LoginService {
        return retrofit.create(LoginService::class.java)
    }

    fun provideBusinessService(retrofit: Retrofit): PulsarCookieApi {
        return retrofit.create(PulsarCookieApi::class.java)
    }
}
