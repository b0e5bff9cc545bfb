package app.di.core;

import retrofit2.Retrofit;
import transaction.api.TransactionApi;

public final class StorageFactory implements dagger.internal.Factory {
  /**
   * Builds the TransactionApi through RepositoryModule from the retrofit argument; this class
   * holds no state.
   */
  public static TransactionApi provideStorage(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideService(retrofit));
  }
}
