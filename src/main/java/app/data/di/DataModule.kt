/*
 * Builds the consent API from a Retrofit instance and wraps it, with coroutine dispatchers, in a
 * terms repository typed as TermsRepository.
 */
package app.data.di

import app.consent.ConsentApi
import app.coroutines.AppCoroutineDispatchers
import retrofit2.Retrofit
import userconsent.repository.TermsConditionsRepository
import userconsent.repository.TermsRepository

object DataModule {

    fun provideRepository(
        service: ConsentApi,
        dispatchers: AppCoroutineDispatchers
    ): TermsRepository =
        TermsConditionsRepository(service, dispatchers)

    fun provideService(retrofit: Retrofit): ConsentApi =
        retrofit.create(ConsentApi::class.java)
}
