/*
 * Creates the payment service from Retrofit and wraps it with coroutine dispatchers in an
 * ElnoTraRepository. The service must exist first, because the repository takes it.
 */
package app.di.providers

import app.elnotra.ElnoTraRepository
import app.coroutines.AppCoroutineDispatchers
import app.creditcard.CreditElnoTraApi
import retrofit2.Retrofit

object PaymentsModule {

    fun providePaymentService(
        retrofit: Retrofit
    ): CreditElnoTraApi {
        // Retrofit's create returns a new proxy implementation of the interface on each call.
        return retrofit.create(CreditElnoTraApi::class.java)
    }

    fun providePaymentRepository(
        service: CreditElnoTraApi,
        dispatchers: AppCoroutineDispatchers
    ): ElnoTraRepository {
        return ElnoTraRepository(service, dispatchers)
    }
}
