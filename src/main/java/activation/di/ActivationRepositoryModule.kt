package activation.di

import activationcode.ActivationCodeRepository
import activationcode.RemoteActivationCodeRepository
import activationcode.RemoteActivationCodeRepositoryImpl
import app.api4.ApiRequests
import app.api4.DefaultApiRequests
import app.melvavo.api.MelvaVoApi
import token.PulsarTokenDetails

object ActivationRepositoryModule {

  /**
   * Needs the api2 MelvaVoApi, the type createPulsarService returns, not the imported one.
   */
  fun createTokenRepository(
    service: app.melvavo.api2.MelvaVoApi,
  ): ApiRequests = DefaultApiRequests(service)

  /**
   * Needs the imported api MelvaVoApi from createActivationCodeService. Arguments are passed by
   * position in constructor order.
   */
  fun createActivationUseCase(
    activationCodeService: MelvaVoApi,
    activationCodeRepository: ActivationCodeRepository,
    pulsarTokenDetails: PulsarTokenDetails,
  ): RemoteActivationCodeRepository = RemoteActivationCodeRepositoryImpl(
    activationCodeService,
    activationCodeRepository,
    pulsarTokenDetails
  )

}
