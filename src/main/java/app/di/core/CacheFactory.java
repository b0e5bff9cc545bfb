package app.di.core;

import android.app.Application;

import repository2.AccountOperationsSearchDataStore;

public final class CacheFactory implements dagger.internal.Factory {
  /**
   * Delegates to CoreModule.INSTANCE with the Application context; this class keeps no state
   * between calls.
   */
  public static AccountOperationsSearchDataStore provideCache(Application context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLocalDataSource(context));
  }
}
