/*
 * Factory functions that build the transaction analytics wrappers, the Retrofit-backed
 * PortfolioApi and the transactions repository. The API from provideRetrofitService is the service
 * that provideServiceRepository expects. Each call constructs a new instance.
 */
package network.di

import analytics.Analytics
import app.coroutines.AppCoroutineDispatchers
import app.portfolio.PortfolioApi
import app.transactions2.TransactionsRepository
import app.transactions2.TransactionsRepositoryImpl
import retrofit2.Retrofit
import transactiondetails.TransactionDetailAnalytics
import transactions.overview.TransactionsOverviewAnalytics

object ServiceModule {

    /**
     * Internal, so only this module can obtain the detail analytics, while the overview analytics
     * provider is public.
     */
    internal fun provideTransactionDetailAnalytics(): TransactionDetailAnalytics {
        return TransactionDetailAnalytics(Analytics)
    }

    fun provideTransactionsOverviewAnalytics(): TransactionsOverviewAnalytics {
        return TransactionsOverviewAnalytics(Analytics)
    }

    fun provideServiceRepository(
        service: PortfolioApi,
        dispatchers: AppCoroutineDispatchers,
    ): TransactionsRepository {
        return TransactionsRepositoryImpl(service, dispatchers)
    }

    fun provideRetrofitService(
        retrofit: Retrofit
    ): PortfolioApi {
        // Retrofit builds a PortfolioApi implementation from the interface's annotations, using
        // the base URL and converters set on the given instance.
        return retrofit.create(PortfolioApi::class.java)
    }
}
