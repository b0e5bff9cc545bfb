/*
 * Assembles the OOB chain. The pieces are a URL built from the server_endpoint resource, a
 * Pulsar-side OOB client or its stub, a repository that combines that client with the Retrofit
 * OobApi, and a use case over that repository with token storage and device info. With the stub or
 * sandbox flag on, StubOobProvider replaces the Pulsar client and is built from the login manager
 * alone.
 */
package app.di3

import android.content.Context
import com.google.gson.Gson
import com.priletia.app.R

import java.net.URL

import app.pulsar.PulsarOobApi
import app.pulsar.PulsarOobClient
import app.pulsar.PulsarService
import app.device2.DeviceService
import app.device2.OobRepositoryImpl
import app.deviceinfo.DeviceInfoProvider
import app.coroutines.AppCoroutineDispatchers
import oob.stub.OobApi
import oob.stub.StubOobProvider
import oob.usecase.OobUseCase
import oob.usecase.OobUseCaseImpl
import token.PulsarTokenDetails
import login.LoginManager
import flags.FeatureFlags

object OobModule {
    /**
     * The OOB action path on the server_endpoint host. Only PulsarOobClient uses it.
     */
    fun provideOobUrl(context: Context): URL {
        // The URL is plain concatenation. The resource must hold scheme and host without a
        // trailing slash, or the path gets a double slash. A value with no known protocol makes
        // the URL constructor throw MalformedURLException.
        return URL(context.getString(R.string.server_endpoint) + "/melvavo/authenticated/oob/sdkdirectaction")
    }

    fun provideOobPulsarService(pulsarService: PulsarService, url: URL, loginManager: LoginManager): PulsarOobApi {
        // In the stub branch the PulsarService and URL arguments are not used, but the caller
        // still has to supply them.
        return if (FeatureFlags.isStubEnabled() || FeatureFlags.isSandboxEnabled()) {
            StubOobProvider(loginManager)
        } else {
            PulsarOobClient(pulsarService = pulsarService, oobUrl = url)
        }
    }

    fun provideOobRepository(
        oobPulsarService: PulsarOobApi,
        oobRetrofitService: OobApi,
        dispatchers: AppCoroutineDispatchers,
        gson: Gson,
    ): DeviceService {
        return OobRepositoryImpl(
            oobPulsarService = oobPulsarService,
            oobRetrofitService = oobRetrofitService,
            dispatchers = dispatchers,
            gson = gson
        )
    }

    fun provideOobTokenProvider(
        oobRepository: DeviceService,
        encryptedStorage: PulsarTokenDetails,
        deviceDatasource: DeviceInfoProvider,
    ): OobUseCase {
        // The first two arguments are positional, so their order must match the OobUseCaseImpl
        // constructor; only deviceDatasource is passed by name.
        return OobUseCaseImpl(oobRepository, encryptedStorage, deviceDatasource = deviceDatasource)
    }
}
