/*
 * Dagger factory for AccountOperationsSearchApi. get takes a Retrofit from its provider and has
 * CoreModule.provideService build the service. checkNotNullFromProvides throws
 * NullPointerException if the module returns null. The static create and provideApiService do the
 * same without holding a factory.
 */
package app.di.core;

import retrofit2.Retrofit;
import api.accountoperations.AccountOperationsSearchApi;

public final class ApiServiceFactory implements dagger.internal.Factory<AccountOperationsSearchApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountOperationsSearchApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static AccountOperationsSearchApi provideApiService(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideService(retrofit));
  }
}
