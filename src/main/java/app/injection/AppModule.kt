package app.injection

import app.balance.api.BalanceApi
import app.cards.repository.CardsRepository
import app.coroutines.AppCoroutineDispatchers
import retrofit2.Retrofit

/**
 * The balances API and the cards repository reading it; each call builds a new instance.
 */
object AppModule {

    fun provideBalanceApi(retrofit: Retrofit): BalanceApi =
        retrofit.create(BalanceApi::class.java)

    fun provideCardsRepository(api: BalanceApi, dispatchers: AppCoroutineDispatchers): CardsRepository =
        CardsRepository(api, dispatchers)
}
