/*
 * Builds the SigningBaseApi service from Retrofit and wraps it in a SigningRepository.
 */
package di.factory

import app.payments.api.SigningBaseApi
import app.payments.repository.SigningRepository
import retrofit2.Retrofit

object ApiServiceModule {
    fun provideRepository(service: SigningBaseApi): SigningRepository =
        SigningRepository(service)

    fun provideService(retrofit: Retrofit): SigningBaseApi =
        retrofit.create(SigningBaseApi::class.java)
}
