package app.di.core;

import Gk.x_2;
import transaction.api.TransactionApi;

public final class StorageFactory implements dagger.internal.d_2 {
  /**
   * Builds the TransactionApi through RepositoryModule from the retrofit argument; this class
   * holds no state.
   */
  public static TransactionApi provideStorage(x_2 retrofit) {
    return dagger.internal.c_2.c(RepositoryModule.INSTANCE.provideService(retrofit));
  }
}
