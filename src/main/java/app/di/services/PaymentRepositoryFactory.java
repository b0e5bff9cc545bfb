/*
 * Dagger factory for ArchiveFilesApi: get() resolves Retrofit and calls
 * OpinionModule.INSTANCE.provideOpinionService, keeping no instance between calls.
 */
package app.di.services;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import postbox3.ArchiveFilesApi;

public final class PaymentRepositoryFactory implements Factory<ArchiveFilesApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public PaymentRepositoryFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArchiveFilesApi get() {
    return providePaymentRepository(retrofitProvider.get());
  }

  public static PaymentRepositoryFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PaymentRepositoryFactory(retrofitProvider);
  }

    /**
     * Returns the ArchiveFilesApi built by provideOpinionService; a null from the module raises
     * NullPointerException.
     */
    public static ArchiveFilesApi providePaymentRepository(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(OpinionModule.INSTANCE.provideOpinionService(retrofit));
    }
}
