/*
 * Creates the sustainability ServiceApi from a Retrofit instance. It then combines that API with
 * the app's coroutine dispatchers into a SustainabilityRepositoryImpl, exposed only as the
 * SustainabilityRepository interface.
 */
package app.module.service

import app.coroutines.AppCoroutineDispatchers
import retrofit2.Retrofit
import sustainability.service.ServiceApi
import sustainability.repository.SustainabilityRepository
import sustainability.repository.SustainabilityRepositoryImpl

internal object ServiceModule {

    fun createServiceApi(retrofit: Retrofit): ServiceApi {
        return retrofit.create(ServiceApi::class.java)
    }

    fun createServiceRepository(
        service: ServiceApi,
        dispatchers: AppCoroutineDispatchers
    ): SustainabilityRepository {
        return SustainabilityRepositoryImpl(service, dispatchers)
    }
}
