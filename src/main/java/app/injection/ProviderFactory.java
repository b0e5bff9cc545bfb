package app.injection;

import retrofit2.Retrofit;
import app.balance.api.BalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory {

    public static BalanceApi provide_Retrofit_Balance_Api_ProviderFactory(Retrofit retrofit) {
        // Throws NullPointerException if the module returns null, since provides methods must not.
        return Preconditions.checkNotNullFromProvides(AppModule.instance.provideBalanceApi(retrofit));
    }
}
