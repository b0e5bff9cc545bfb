/*
 * Builds the QR-code login and signing objects by hand, each function turning dependencies passed
 * in by the caller into one implementation. The two Retrofit APIs sit at the bottom of the graph:
 * SigningApi feeds the session from provideObtaNixRepository, and both feed
 * FetchSignObjectUseCaseImpl, while MelvaVoQrApi feeds QrLoginUseCaseImpl. The parser, PIN
 * authenticator, registrar and canceller then meet in QrCodeLoginRepositoryImpl, so the services
 * must be built first, then the session, then the use cases, then the repository. Analytics and
 * one QrCodeFeedback are shared by the tracker and the event handler.
 */
package qrcodelogin.di

import analytics.Analytics
import app.coroutines.AppCoroutineDispatchers
import app.payments.mapper.PaymentDetailsMapper
import app.qrcode.QrCodeCanceller
import app.qrcode.QrCodePayloadSigner
import app.qrcode.QrCodePinAuthenticator
import app.qrcode.QrCodeRegistrar
import app.qrcode.feedback.AnalyticsQrCodeFeedback
import app.qrcode.feedback.QrCodeFeedback
import app.qrcode2.QrCodeParser
import app.qrcode2.QrCodeParserImpl
import app.transactions.FeatureToggles
import com.priletia.feature.qrcodelogin.usecase.FetchSignObjectUseCaseImpl
import com.priletia.feature.qrcodelogin.usecase.QrLoginUseCaseImpl
import network.ConnectivityChecker
import qrcode.login.QrCodeLoginRepository
import qrcode.login.QrCodeLoginRepositoryImpl
import qrcode.login.ObtaNixRepositoryImpl
import qrcode.login.QrLoginSession
import app.melvavo.SigningApi
import app.melvavo.MelvaVoQrApi
import qrcodelogin.ui.QrCodeEventHandler
import qrcodelogin.ui.QrCodeEventTracker
import obtanix.ObtaNixAnalytics
import obtanix.ObtaNixAnalyticsImpl
import retrofit2.Retrofit
import retrofit2.create
import token.PulsarTokenDetails

/**
 * Holds no state, so each call builds a new instance; keeping one shared instance is up to whoever
 * calls these functions.
 */
object QrCodeModule {

    /**
     * The constructor takes the session first and the service second, the reverse of this
     * function's parameters.
     */
    fun provideFetchSignObjectUseCase(
        obtaNixService: SigningApi,
        obtaNixRepository: QrLoginSession,
    ): QrCodeCanceller =
        FetchSignObjectUseCaseImpl(obtaNixRepository, obtaNixService)

    fun provideCytaNixUseCase(
        qrCodeLoginService: MelvaVoQrApi,
    ): QrCodeRegistrar =
        QrLoginUseCaseImpl(qrCodeLoginService)

    /**
     * Build this once and pass the same feedback to provideQrCodeTracker and
     * provideQrCodeErrorHandler, so both report through one object.
     */
    fun provideQrCodeErrorAnalytics(analyticsRouting: Analytics): QrCodeFeedback {
        return AnalyticsQrCodeFeedback(analyticsRouting)
    }

    fun provideQrCodeTracker(
        analyticsRouting: Analytics,
        qrCodeErrorAnalytics: QrCodeFeedback,
    ): ObtaNixAnalytics {
        return ObtaNixAnalyticsImpl(analyticsRouting, qrCodeErrorAnalytics)
    }

    /**
     * Arguments are positional, so this order must match the QrCodeLoginRepositoryImpl constructor
     * exactly.
     */
    fun provideQrCodeLoginRepository(
        dispatchers: AppCoroutineDispatchers,
        connectivity: ConnectivityChecker,
        qrCodeValidator: QrCodeParser,
        userAuthUseCase: QrCodePinAuthenticator,
        cytaNixUseCase: QrCodeRegistrar,
        fetchSignObjectUseCase: QrCodeCanceller,
    ): QrCodeLoginRepository =
        QrCodeLoginRepositoryImpl(
            dispatchers,
            connectivity,
            qrCodeValidator,
            userAuthUseCase,
            cytaNixUseCase,
            fetchSignObjectUseCase,
        )

    /**
     * The return type is inferred from the reified create type argument, so this yields
     * MelvaVoQrApi.
     */
    fun provideQrCodeLoginService(
        retrofit: Retrofit,
    ) = retrofit.create<MelvaVoQrApi>()

    /**
     * The parser reads both the feature toggles and the token details.
     */
    fun provideQrCodeValidator(
        toggles: FeatureToggles,
        pulsarTokenDetails: PulsarTokenDetails,
    ): QrCodeParser = QrCodeParserImpl(
        toggles, pulsarTokenDetails
    )

    fun provideQrCodeErrorHandler(
        analyticsRouting: Analytics,
        qrCodeErrorAnalytics: QrCodeFeedback,
    ): QrCodeEventHandler {
        return QrCodeEventTracker(analyticsRouting, qrCodeErrorAnalytics)
    }

    /**
     * The session needs the SigningApi from provideObtaNixService, so that must be created first.
     */
    fun provideObtaNixRepository(
        dispatchers: AppCoroutineDispatchers,
        connectivity: ConnectivityChecker,
        pulsarTokenDetails: PulsarTokenDetails,
        obtaNixService: SigningApi,
        userAuthUseCase: QrCodePinAuthenticator,
        generateTransactionOtpUseCase: QrCodePayloadSigner,
        signObjectMapper: PaymentDetailsMapper,
    ): QrLoginSession =
        ObtaNixRepositoryImpl(
            dispatchers,
            connectivity,
            pulsarTokenDetails,
            obtaNixService,
            userAuthUseCase,
            generateTransactionOtpUseCase,
            signObjectMapper,
        )

    /**
     * The explicit return type lets the reified create infer SigningApi.
     */
    fun provideObtaNixService(
        retrofit: Retrofit,
    ): SigningApi =
        retrofit.create<SigningApi>()

    /**
     * Needs no inputs and returns a new mapper on each call.
     */
    fun provideSignObjectMapper() = PaymentDetailsMapper()
}
