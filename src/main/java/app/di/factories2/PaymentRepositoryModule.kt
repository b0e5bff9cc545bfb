package app.di.factories2

import Gk.x_2
import accountrepository.ContactPaymentService
import accountrepository.ExternalCreditorRepository
import accountrepository.ExternalCreditorRepositoryImpl
import accountrepository.InternalCreditorRepositoryImpl
import accountrepository.PaymentInitiationRepositoryImpl
import accountrepository.PaymentInitiationSubmitter
import accountrepository.PaymentPinUseCaseImpl
import accountrepository.PaymentSigningCommonRepositoryImpl
import accountrepository.PaymentSigningPin5Repository
import accountrepository.PaymentSigningPin5RepositoryImpl
import accountrepository.PaymentSummeryRepositoryImpl
import accountrepository.SepaCountryRepository
import accountrepository.GalriRexService
import app.coroutines.AppCoroutineDispatchers
import app.network.api.BeneficiaryContactApi
import app.network.api.PaymentBeneficiaryApi
import app.network.api.PaymentInitiationApi
import app.network.api.PaymentSigningPin5Service
import app.network.api.SigningApi
import app.pulsar.PulsarService
import tokens.PulsarTokenDetails
import usecases.PaymentPinUseCase
import java.util.HashMap

/**
 * Each API interface built from x_2 is paired with a repository that wraps it. Providers return
 * interface types so the implementations can change without touching callers.
 */
object PaymentRepositoryModule {


    fun providePaymentInitiationRepository(
        paymentInitiationRetrofitService: PaymentInitiationApi
    ):PaymentInitiationSubmitter{
        return PaymentInitiationRepositoryImpl(paymentInitiationRetrofitService)
    }

    fun providePaymentInitiationService(
        retrofit: x_2
    ): PaymentInitiationApi {
        return retrofit.b(PaymentInitiationApi::class.java)
    }

    /**
     * The signing session combines the common signing repository with the Pulsar service and its
     * token details, plus the request headers, device id and selected language.
     */
    fun providePaymentSigningSession(
        paymentSigningCommonRepository: GalriRexService,
        pulsarService: PulsarService,
        pulsarTokenDetails: PulsarTokenDetails,
        paymentRequestHeader: HashMap<String, String>,
        deviceUniqueID: String,
        appSelectedLanguage : String
    ): PaymentPinUseCase {
        // The arguments are passed in declaration order. deviceUniqueID and appSelectedLanguage
        // are both String, so swapping them still compiles.
        return PaymentPinUseCaseImpl(
            paymentSigningCommonRepository,
            pulsarService,
            pulsarTokenDetails,
            paymentRequestHeader,
            deviceUniqueID,
            appSelectedLanguage
        )
    }

    fun providePaymentSigningCommonRepository(
        paymentSigningCommonRetrofitService: SigningApi
    ): GalriRexService {
        return PaymentSigningCommonRepositoryImpl(paymentSigningCommonRetrofitService)
    }

    fun providePaymentSigningCommonService(
        retrofit: x_2
    ): SigningApi {
        return retrofit.b(SigningApi::class.java)
    }

    fun providePaymentSigningPin5Repository(
        paymentSigningPin5RetrofitService: PaymentSigningPin5Service
    ): PaymentSigningPin5Repository {
        return PaymentSigningPin5RepositoryImpl(paymentSigningPin5RetrofitService)
    }

    fun providePaymentSigningPin5Service(
        retrofit: x_2
    ): PaymentSigningPin5Service {
        return retrofit.b(PaymentSigningPin5Service::class.java)
    }

    /**
     * The summary repository is built on BeneficiaryContactApi, so summary calls go through that
     * interface.
     */
    fun providePaymentSummaryRepository(
        paymentSummeryRetrofitService: BeneficiaryContactApi
    ): ContactPaymentService {
        return PaymentSummeryRepositoryImpl(paymentSummeryRetrofitService)
    }

    fun providePaymentSummaryService(
        retrofit: x_2
    ): BeneficiaryContactApi {
        return retrofit.b(BeneficiaryContactApi::class.java)
    }

    /**
     * This one API type backs both the external creditor repository and the repository from
     * provideCreditorAccountRepository.
     */
    fun provideExternalCreditorAccountService(
        retrofit: x_2
    ): PaymentBeneficiaryApi {
        return retrofit.b(PaymentBeneficiaryApi::class.java)
    }

    fun provideExternalCreditorAccountRepository(
        externalCreditorAccountService: PaymentBeneficiaryApi, dispatchers: AppCoroutineDispatchers
    ): ExternalCreditorRepository {
        return ExternalCreditorRepositoryImpl(externalCreditorAccountService, dispatchers)
    }

    /**
     * Exposed as SepaCountryRepository but built from InternalCreditorRepositoryImpl over
     * PaymentBeneficiaryApi, the same API type the external creditor repository uses.
     */
    fun provideCreditorAccountRepository(
        creditorAccountRetrofitService: PaymentBeneficiaryApi,
        dispatchers: AppCoroutineDispatchers
    ): SepaCountryRepository {
        return InternalCreditorRepositoryImpl(
            creditorAccountRetrofitService, dispatchers
        )
    }
}
