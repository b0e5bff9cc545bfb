/*
 * Builds the two QR code login objects from the Pulsar service and the stored token details: a
 * payload signer and a PIN authenticator. The authenticator also gets dispatchers, device info,
 * the login repository and the logout API, all passed through unchanged by name.
 */
package app.di3

import app.login.qrcodelogin.PulsarPayloadSigner
import app.login.qrcodelogin.UserAuthUseCaseImpl
import app.login.pinpad.LoginRepository
import app.pulsar.PulsarService
import app.qrcode.QrCodePayloadSigner
import app.qrcode.QrCodePinAuthenticator
import app.coroutines.AppCoroutineDispatchers
import app.deviceinfo.DeviceInfoProvider
import app.session.logout.LogoutApi
import token.PulsarTokenDetails

object PulsarRepositoryModule {

    fun providePulsarTokenProvider(
        pulsarService: PulsarService,
        pulsarTokenDetails: PulsarTokenDetails,
    ): QrCodePayloadSigner {
        // The arguments are positional, PulsarService first and then the token details, matching
        // the order of the PulsarPayloadSigner constructor.
        return PulsarPayloadSigner(pulsarService, pulsarTokenDetails)
    }

    fun providePulsarSessionManager(
        dispatchers: AppCoroutineDispatchers,
        pulsarService: PulsarService,
        pulsarTokenDetails: PulsarTokenDetails,
        deviceDatasource: DeviceInfoProvider,
        emeraldLoginRepository: LoginRepository,
        logoutService: LogoutApi,
    ): QrCodePinAuthenticator {
        // The PulsarService is passed as pulsarService and the LoginRepository as
        // loginRepository.
        return UserAuthUseCaseImpl(
            pulsarService = pulsarService,
            dispatchers = dispatchers,
            pulsarTokenDetails = pulsarTokenDetails,
            deviceDatasource = deviceDatasource,
            loginRepository = emeraldLoginRepository,
            logoutService = logoutService,
        )
    }
}
