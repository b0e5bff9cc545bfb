package app.api2

import app.evvolix.api.EvvoLixApi
import retrofit2.Retrofit

object AccountsServiceFactory {

    fun createAccountsService(retrofit: Retrofit): EvvoLixApi {
        // Returns the EvvoLixApi implementation that the given retrofit instance creates.
        return retrofit.create(EvvoLixApi::class.java)
    }
}
