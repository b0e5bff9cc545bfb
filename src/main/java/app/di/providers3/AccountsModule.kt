package app.di.providers3

import api.accounts2.AccountsApi
import app.accounts.operations.AccountOperationsRepository
import retrofit2.Retrofit

/**
 * The accounts API and the operations repository reading it; each call builds a new instance.
 */
object AccountsModule {

    fun provideAccountsApi(retrofit: Retrofit): AccountsApi =
        retrofit.create(AccountsApi::class.java)

    fun provideAccountOperationsRepository(accountsApi: AccountsApi): AccountOperationsRepository =
        AccountOperationsRepository(accountsApi)
}
