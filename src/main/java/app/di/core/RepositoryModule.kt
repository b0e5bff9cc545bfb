/*
 * Creates the transaction API from Retrofit and builds the account operations download repository
 * from that API, coroutine dispatchers and an attachment parser.
 */
package app.di.core

import app.accounts.download2.AccountOperationsDownloadRepository
import app.attachment.AttachmentParser
import app.coroutines.AppCoroutineDispatchers
import retrofit2.Retrofit
import transaction.api.TransactionApi

object RepositoryModule {

    /**
     * The caller supplies the parser, which is passed on as the repository's third argument.
     */
    fun provideRepository(
        service: TransactionApi,
        dispatchers: AppCoroutineDispatchers,
        mapper: AttachmentParser
    ): AccountOperationsDownloadRepository =
        AccountOperationsDownloadRepository(service, dispatchers, mapper)

    fun provideService(retrofit: Retrofit): TransactionApi =
        retrofit.create(TransactionApi::class.java)
}
