/*
 * Creates the LogonApi client from a supplied Retrofit instance and wraps that client, with
 * coroutine dispatchers, in an InitialPasswordRepositoryImpl, so provideApiService's result feeds
 * provideRepository.
 */
package app.providers

import retrofit2.Retrofit
import app.coroutines.AppCoroutineDispatchers
import logon.LogonApi
import db.InitialPasswordRepository
import db.InitialPasswordRepositoryImpl

object PaymentModule {

    fun provideRepository(service: LogonApi, dispatchers: AppCoroutineDispatchers): InitialPasswordRepository =
        InitialPasswordRepositoryImpl(service, dispatchers)

    fun provideApiService(retrofit: Retrofit): LogonApi {
        return retrofit.create(LogonApi::class.java)
    }

}
