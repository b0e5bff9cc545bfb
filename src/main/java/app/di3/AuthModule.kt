/*
 * Wires up the login manager, the login repository and the logout manager. The repository is
 * chosen by feature flags when the provider runs. With the stub or sandbox flag on,
 * StubLoginService gets exactly the same LoginService and dispatchers that LoginRepositoryImpl
 * would get, so only the class changes.
 */
package app.di3

import app.login.pinpad.LoginRepository
import app.login.pinpad.LoginRepositoryImpl
import app.login.pinpad.LoginService
import app.errors.StubLoginService
import app.errors.LoginErrorHandler
import app.logout.LogoutRepository
import app.session2.LogoutManager
import app.session2.PulsarCookieApi
import app.coroutines.AppCoroutineDispatchers
import app.deviceinfo.DeviceInfoProvider
import token.PulsarTokenDetails
import login.LoginManager
import auth.LoginManagerImpl
import flags.FeatureFlags

object AuthModule {

    fun provideLoginManager(): LoginManager {
        // Calls LoginManagerImpl.getInstance instead of a constructor, so the instance's lifetime
        // is decided there.
        return LoginManagerImpl.getInstance()
    }

    fun provideLoginRepository(
        loginService: LoginService,
        dispatchers: AppCoroutineDispatchers,
    ): LoginRepository {
        // Either flag alone selects the stub; only with both flags off is the real repository
        // built. Example: stub off and sandbox on gives StubLoginService.
        return if (FeatureFlags.isStubEnabled() || FeatureFlags.isSandboxEnabled()) {
            StubLoginService(
                loginService = loginService,
                dispatchers = dispatchers
            )
        } else {
            LoginRepositoryImpl(
                loginService = loginService,
                dispatchers = dispatchers
            )
        }
    }

    fun provideTemporaryPinRepository(
        deviceDatasource: DeviceInfoProvider,
        sendBusinessService: PulsarCookieApi,
        logoutRepository: LogoutRepository,
        pulsarTokenStorageContract: PulsarTokenDetails,
        deviceRegistration: LoginErrorHandler,
    ): LogoutManager {
        // All five inputs are forwarded by name without change. The PulsarCookieApi goes in as
        // sendBusinessService and the LoginErrorHandler as deviceRegistration.
        return LogoutManager(
            deviceDatasource = deviceDatasource,
            sendBusinessService = sendBusinessService,
            logoutRepository = logoutRepository,
            pulsarTokenStorageContract = pulsarTokenStorageContract,
            deviceRegistration = deviceRegistration,
        )
    }
}
