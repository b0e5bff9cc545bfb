/*
 * Builds the transaction history dependencies. createService makes a Retrofit implementation of
 * TransactionHistoryApi, and createRepository combines that service with the coroutine
 * dispatchers.
 */
package transactionhistory

import app.coroutines.AppCoroutineDispatchers
import app.transactionhistory.repository.TransactionHistoryRepository
import dalnobex.api.TransactionHistoryApi
import retrofit2.Retrofit

object RepositoryFactory {

    fun createService(retrofit: Retrofit): TransactionHistoryApi {
        return retrofit.create(TransactionHistoryApi::class.java)
    }

    fun createRepository(
        dispatcher: AppCoroutineDispatchers,
        service: TransactionHistoryApi
    ): TransactionHistoryRepository {
        // Each call builds a new repository; nothing is cached here.
        return TransactionHistoryRepository(
            dispatchers = dispatcher,
            service = service
        )
    }

}
