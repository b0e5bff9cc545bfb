package activation.di

import Gk.x_2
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
    retrofit: x_2,
  ): app.melvavo.api2.MelvaVoApi = retrofit.b(app.melvavo.api2.MelvaVoApi::class.java)

  fun createActivationCodeService(
    retrofit: x_2,
  ): MelvaVoApi = retrofit.b(MelvaVoApi::class.java)

  fun createActivationRepository(
    pulsar: OobGateway,
    dispatchers: AppCoroutineDispatchers,
  ): ActivationCodeRepository = ActivationCodeRepositoryImpl(pulsar, dispatchers)

}
