/*
 * Dagger factory for TransactionApi. Each get call takes a Retrofit from its provider and hands it
 * to RepositoryModule.provideService. checkNotNullFromProvides throws NullPointerException rather
 * than let a null service through. create and provideStorage offer the same statically.
 */
package app.di.core;

import retrofit2.Retrofit;
import transaction.api.TransactionApi;

public final class StorageFactory implements dagger.internal.Factory<TransactionApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public StorageFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionApi get() {
    return provideStorage(retrofitProvider.get());
  }

  public static StorageFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new StorageFactory(retrofitProvider);
  }

  public static TransactionApi provideStorage(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideService(retrofit));
  }
}
