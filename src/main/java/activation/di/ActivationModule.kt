package activation.di

import retrofit2.Retrofit
import activationcode.ActivationCodeRepository
import activationcode.ActivationCodeRepositoryImpl
import app.coroutines.AppCoroutineDispatchers
import app.errors.OobGateway
import app.melvavo.api.MelvaVoApi

object ActivationModule {

  /**
   * This returns the api2 MelvaVoApi. The next function returns the same-named interface from
   * the imported api package, so keep them apart.
   */
  fun createPulsarService(
    retrofit: Retrofit,
  ): app.melvavo.api2.MelvaVoApi = retrofit.create(app.melvavo.api2.MelvaVoApi::class.java)

  fun createActivationCodeService(
    retrofit: Retrofit,
  ): MelvaVoApi = retrofit.create(MelvaVoApi::class.java)

  fun createActivationRepository(
    pulsar: OobGateway,
    dispatchers: AppCoroutineDispatchers,
  ): ActivationCodeRepository = ActivationCodeRepositoryImpl(pulsar, dispatchers)

}
