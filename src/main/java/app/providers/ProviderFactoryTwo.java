/*
 * Supplies LogonApi objects for Dagger. get takes a Retrofit instance from the stored provider and
 * passes it to providesApiService. That method asks PaymentModule to build the API and throws if
 * the result is null. The LogonApi it yields is the type ProviderFactoryOne's first provider
 * expects.
 */
package app.providers;

import retrofit2.Retrofit;

import logon.LogonApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProviderFactoryTwo implements Factory<LogonApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ProviderFactoryTwo(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogonApi get() {
    return providesApiService(retrofitProvider.get());
  }

  public static ProviderFactoryTwo create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ProviderFactoryTwo(retrofitProvider);
  }

  public static LogonApi providesApiService(Retrofit retrofit) {
    // LogonApi is built by PaymentModule from the given Retrofit instance. The result then passes
    // through Preconditions.c.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideApiService(retrofit));
  }
}
