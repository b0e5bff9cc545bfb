/*
 * Builds the SigningApi service from Retrofit and wraps it in a PaymentRepository.
 */
package di.factory

import app.payments.api.SigningApi
import app.payments.repository.PaymentRepository
import retrofit2.Retrofit

object RetrofitServiceModule {
    fun provideRepository(service: SigningApi): PaymentRepository =
        PaymentRepository(service)

    fun provideService(retrofit: Retrofit): SigningApi =
        retrofit.create(SigningApi::class.java)
}
