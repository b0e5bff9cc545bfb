/*
 * Builds the Pulsar SDK objects and the PIN and OTP use cases that rely on them. Keys and
 * identifiers are read from string resources into PulsarKeys, which feeds the PulsarService. That
 * service, the encrypted token storage and the login repository then feed the OTP check, the PIN
 * choice and the OobGateway. With the stub or sandbox flag on, PulsarService and OobGateway are
 * replaced by stub classes, with the flags read when each provider runs. The OobGateway given to
 * provideDeviceRegistration is returned as the PulsarInitializer, and ChoosePinUseCase receives a
 * VerifyOtpUseCase instead of building its own.
 */
package app.di3

import android.content.Context

import login.pin.ChoosePinUseCase
import login.pin.ChoosePinUseCaseImpl
import login.pin.VerifyOtpUseCase
import login.pin.VerifyOtpUseCaseImpl
import app.login.pinpad.LoginRepository
import app.deviceinfo.DeviceInfoProvider
import app.errors.OobGateway
import app.errors.PulsarInitializer
import app.errors.PulsarSdkContractImpl
import app.errors.PulsarSdkContractStub
import errors.ErrorOrchestrator
import app.logout.LogoutRepository
import app.pulsar.PulsarKeys
import app.pulsar.PulsarService
import app.pulsar.PulsarService2
import app.pulsar.StubPulsarService
import app.session2.LogoutManager
import app.util.EncryptedPulsarTokenDetails
import config.getBankWebsiteUrl
import storage.prefs.SecureStorage
import token.PulsarTokenDetails
import com.priletia.app.R
import flags.FeatureFlags

object PulsarModule {

    fun providePulsarKeys(context: Context): PulsarKeys {
        val activationCode = context.getString(R.string.activation_code)
        val modulus = context.getString(R.string.rsa_key_modulus)
        val oobModulus = context.getString(R.string.oob_rsa_key_modulus)
        val keyId = context.getString(R.string.rsa_key_id)
        val exponent = context.getString(R.string.rsa_key_exponent)
        val domain = context.getString(R.string.domain)
        val pulsarAppId = context.getString(R.string.pulsar_app_id)
        val providerId = context.getString(R.string.provider_id)
        // The PulsarKeys constructor is called positionally, in an order different from the reads
        // above: keyId, modulus, oobModulus, exponent, activationCode, domain, pulsarAppId,
        // providerId. All of them are strings, so reordering either side would swap values without
        // a compile error.
        return PulsarKeys(keyId, modulus, oobModulus, exponent, activationCode, domain, pulsarAppId, providerId)
    }

    fun provideDeviceRegistration(pulsarSDKContract: OobGateway): PulsarInitializer {
        // Returns the same OobGateway instance under its PulsarInitializer type, so no second
        // contract is created. Whichever variant the caller passes in, stub or real, is what users
        // of PulsarInitializer get.
        return pulsarSDKContract
    }

    fun provideVerifyOtpUseCase(
        pulsarTokenDetails: PulsarTokenDetails,
        pulsarService: PulsarService,
        pinRepository: LoginRepository,
    ): VerifyOtpUseCase {
        return VerifyOtpUseCaseImpl(
            pulsarService = pulsarService,
            pinRepository = pinRepository,
            pulsarTokenDetails = pulsarTokenDetails,
        )
    }

    fun provideOtpVerifier(
        pulsarTokenDetails: PulsarTokenDetails,
        pulsarSDKContract: OobGateway,
        pinRepository: LoginRepository,
        deviceDatasource: DeviceInfoProvider,
        verifyOtpUseCase: VerifyOtpUseCase,
    ): ChoosePinUseCase {
        // The VerifyOtpUseCase comes from the caller. If provideVerifyOtpUseCase and this provider
        // are given different PulsarTokenDetails or LoginRepository instances, the two use cases
        // work on different objects.
        return ChoosePinUseCaseImpl(
            verifyOtpUseCase = verifyOtpUseCase,
            pinRepository = pinRepository,
            pulsarTokenDetails = pulsarTokenDetails,
            deviceDatasource = deviceDatasource,
            pulsarSDKContract = pulsarSDKContract
        )
    }

    fun providePulsarService(
        pulsarKeys: PulsarKeys,
    ): PulsarService {
        // True when either the stub or the sandbox flag is on. With both flags off, PulsarService2
        // is built.
        val hasFingerprint = FeatureFlags.isStubEnabled() || FeatureFlags.isSandboxEnabled()
        return if (hasFingerprint) {
            // Both branches receive the same keys and the getBankWebsiteUrl() result from this
            // call, so only the implementation class depends on the flags.
            StubPulsarService(pulsarKeys, getBankWebsiteUrl())
        } else {
            PulsarService2(pulsarKeys, getBankWebsiteUrl())
        }
    }

    fun provideEncryptedTokenStorage(
        encryptedStorage: SecureStorage,
    ): PulsarTokenDetails {
        // Wraps the given SecureStorage. The OTP, PIN and SDK contract providers in this file take
        // the resulting PulsarTokenDetails type.
        return EncryptedPulsarTokenDetails(encryptedStorage)
    }

    fun providePulsarSdkContract(
        temporaryPinRepository: LogoutManager,
        pulsarService: PulsarService,
        encryptedStorage: PulsarTokenDetails,
        logoutRepository: LogoutRepository,
        errorOrchestrator: ErrorOrchestrator,
    ): OobGateway {
        return if (FeatureFlags.isStubEnabled() || FeatureFlags.isSandboxEnabled()) {
            // The stub takes no LogoutManager, so temporaryPinRepository is used only when the
            // real contract is built.
            PulsarSdkContractStub(
                encryptedStorage = encryptedStorage,
                pulsarService = pulsarService,
                logoutRepository = logoutRepository,
                errorOrchestrator = errorOrchestrator
            )
        } else {
            PulsarSdkContractImpl(
                temporaryPinRepository = temporaryPinRepository,
                pulsarService = pulsarService,
                encryptedStorage = encryptedStorage,
                logoutRepository = logoutRepository,
                errorOrchestrator = errorOrchestrator
            )
        }
    }
}
