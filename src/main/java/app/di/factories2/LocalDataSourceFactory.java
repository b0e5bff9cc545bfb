/*
 * Dagger factory that builds an InternalCreditAccountApi from Retrofit through NewPaymentModule;
 * ParserFactory consumes this api.
 */
package app.di.factories2;

import payment.api.InternalCreditAccountApi;

public final class LocalDataSourceFactory implements dagger.internal.Factory<InternalCreditAccountApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public LocalDataSourceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternalCreditAccountApi get() {
    // Each call reads the Retrofit provider anew, then delegates to provide.
    return provide(retrofitProvider.get());
  }

  public static LocalDataSourceFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new LocalDataSourceFactory(retrofitProvider);
  }

    public static InternalCreditAccountApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to provideNewCreditorRetrofitService; checkNotNullFromProvides throws on null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.provideNewCreditorRetrofitService(retrofit));
    }
}
