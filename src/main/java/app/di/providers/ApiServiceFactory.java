/*
 * Dagger factory for CreditElnoTraApi: every get() reads the Retrofit provider and calls
 * PaymentsModule.INSTANCE.providePaymentService with it, keeping no instance of its own.
 */
package app.di.providers;

import retrofit2.Retrofit;

import app.creditcard.CreditElnoTraApi;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<CreditElnoTraApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ApiServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditElnoTraApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

    /**
     * Static path for callers that already hold a Retrofit; a null result from the module throws
     * NullPointerException.
     */
    public static CreditElnoTraApi provideApiService(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentsModule.INSTANCE.providePaymentService(retrofit));
    }
}
