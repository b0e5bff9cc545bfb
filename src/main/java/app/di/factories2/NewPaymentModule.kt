/*
 * Supplies the APIs and repositories for the newer payment flow as four pairs, each made of an API
 * interface created from Retrofit and a repository built over it: creditor accounts, debtor
 * accounts, payment signing and SEPA transfer editing. Each repository provider takes the matching
 * API provider's result, so the API must be created first. Only the two account-list repositories
 * also receive the coroutine dispatchers. Every repository provider builds a new instance per
 * call, and nothing here caches it.
 */
package app.di.factories2

import retrofit2.Retrofit
import accountrepository.AccountListRepository
import accountrepository.AccountStateRepository
import accountrepository.FrPaymentInitiationService
import accountrepository.NewDebtorRepositoryImpl
import accountrepository.NewInternalCreditorRepositoryImpl
import accountrepository.NewPaymentInitiationRepositoryImpl
import accountrepository.PaymentEditRepositoryImpl
import accountrepository.PaymentInitiationService
import app.coroutines.AppCoroutineDispatchers
import payment.api.DebitAccountApi
import payment.api.InternalCreditAccountApi
import payment.api.PaymentSigningApi
import payment.api.SepaTransferApi

object NewPaymentModule {
    fun provideNewCreditorRetrofitService(
        retrofit: Retrofit
    ): InternalCreditAccountApi {
        return retrofit.create(InternalCreditAccountApi::class.java)
    }

    fun provideNewDebtorRetrofitService(
        retrofit: Retrofit
    ): DebitAccountApi {
        return retrofit.create(DebitAccountApi::class.java)
    }

    /**
     * The result is typed as AccountListRepository, so callers see only that interface and not
     * NewDebtorRepositoryImpl.
     */
    fun provideNewDebtorRepository(
        newDebtorRetrofitService: DebitAccountApi,
        dispatchers: AppCoroutineDispatchers
    ): AccountListRepository {
        return NewDebtorRepositoryImpl(newDebtorRetrofitService, dispatchers)
    }

    fun provideNewCreditorRepository(
        newCreditorRetrofitService: InternalCreditAccountApi,
        dispatchers: AppCoroutineDispatchers
    ): AccountStateRepository {
        return NewInternalCreditorRepositoryImpl(
            newCreditorRetrofitService,
            dispatchers
        )
    }

    /**
     * Built over the PaymentSigningApi from provideNewPaymentInitiationRetrofitService; unlike the
     * account repositories, it takes no dispatchers.
     */
    fun provideNewPaymentInitiationRepository(
        newPaymentInitiationRetrofitService: PaymentSigningApi
    ): PaymentInitiationService {
        return NewPaymentInitiationRepositoryImpl(newPaymentInitiationRetrofitService)
    }
    /**
     * Needs the SepaTransferApi from providePaymentEditRetrofitService, which is declared below;
     * the order of declaration here has no effect on which is called first.
     */
    fun providePaymentEditRepository(
        paymentEditRetrofitService: SepaTransferApi
    ): FrPaymentInitiationService {
        return PaymentEditRepositoryImpl(paymentEditRetrofitService)
    }
    fun providePaymentEditRetrofitService(
        retrofit: Retrofit
    ): SepaTransferApi {
        return retrofit.create(SepaTransferApi::class.java)
    }

    fun provideNewPaymentInitiationRetrofitService(
        retrofit: Retrofit
    ): PaymentSigningApi {
        return retrofit.create(PaymentSigningApi::class.java)
    }
}
