/*
 * Creates the payment API interfaces from Retrofit and the repositories and use case built on
 * them, for initiation, signing, PIN-5 signing, contact summaries and creditor accounts. Each
 * repository provider takes the API that its paired provider returns. providePaymentSigningSession
 * is the only one that depends on another repository: it composes the signing repository with
 * Pulsar objects and request metadata. PaymentBeneficiaryApi feeds two repositories, one for
 * external creditors and one returned as SepaCountryRepository. Each call constructs a new object,
 * and no result is kept.
 */
package app.di.factories2

import retrofit2.Retrofit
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
import token.PulsarTokenDetails
import usecase.PaymentPinUseCase
import java.util.HashMap

/**
 * Each API interface built from Retrofit is paired with a repository that wraps it. Providers return
 * interface types so the implementations can change without touching callers.
 */
object PaymentRepositoryModule {


    /**
     * Depends on the PaymentInitiationApi from providePaymentInitiationService and exposes it only
     * through the PaymentInitiationSubmitter interface.
     */
    fun providePaymentInitiationRepository(
        paymentInitiationRetrofitService: PaymentInitiationApi
    ):PaymentInitiationSubmitter{
        return PaymentInitiationRepositoryImpl(paymentInitiationRetrofitService)
    }

    fun providePaymentInitiationService(
        retrofit: Retrofit
    ): PaymentInitiationApi {
        return retrofit.create(PaymentInitiationApi::class.java)
    }

    /**
     * Needs the GalriRexService from providePaymentSigningCommonRepository, so that repository and
     * its SigningApi must exist first. The arguments are forwarded in the same order to
     * PaymentPinUseCaseImpl. Device id and language are both String, so swapping them would still
     * compile but would pass the wrong values.
     */
    fun providePaymentSigningSession(
        paymentSigningCommonRepository: GalriRexService,
        pulsarService: PulsarService,
        pulsarTokenDetails: PulsarTokenDetails,
        paymentRequestHeader: HashMap<String, String>,
        deviceUniqueID: String,
        appSelectedLanguage : String
    ): PaymentPinUseCase {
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
        retrofit: Retrofit
    ): SigningApi {
        return retrofit.create(SigningApi::class.java)
    }

    /**
     * The PIN-5 repository is a separate pair from the common signing repository and takes its own
     * PaymentSigningPin5Service.
     */
    fun providePaymentSigningPin5Repository(
        paymentSigningPin5RetrofitService: PaymentSigningPin5Service
    ): PaymentSigningPin5Repository {
        return PaymentSigningPin5RepositoryImpl(paymentSigningPin5RetrofitService)
    }

    fun providePaymentSigningPin5Service(
        retrofit: Retrofit
    ): PaymentSigningPin5Service {
        return retrofit.create(PaymentSigningPin5Service::class.java)
    }

    /**
     * Wraps the BeneficiaryContactApi from providePaymentSummaryService and exposes it as
     * ContactPaymentService.
     */
    fun providePaymentSummaryRepository(
        paymentSummeryRetrofitService: BeneficiaryContactApi
    ): ContactPaymentService {
        return PaymentSummeryRepositoryImpl(paymentSummeryRetrofitService)
    }

    fun providePaymentSummaryService(
        retrofit: Retrofit
    ): BeneficiaryContactApi {
        return retrofit.create(BeneficiaryContactApi::class.java)
    }

    fun provideExternalCreditorAccountService(
        retrofit: Retrofit
    ): PaymentBeneficiaryApi {
        return retrofit.create(PaymentBeneficiaryApi::class.java)
    }

    /**
     * This takes the same PaymentBeneficiaryApi type as provideCreditorAccountRepository below,
     * but it also needs dispatchers.
     */
    fun provideExternalCreditorAccountRepository(
        externalCreditorAccountService: PaymentBeneficiaryApi, dispatchers: AppCoroutineDispatchers
    ): ExternalCreditorRepository {
        return ExternalCreditorRepositoryImpl(externalCreditorAccountService, dispatchers)
    }

    /**
     * Although its name refers to creditor accounts, it returns InternalCreditorRepositoryImpl
     * typed as SepaCountryRepository.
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
