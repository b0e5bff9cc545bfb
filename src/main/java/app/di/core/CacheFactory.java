/*
 * Dagger factory for AccountOperationsSearchDataStore. CoreModule.provideLocalDataSource builds it
 * from the Application taken from the provider on each get call. If the module returns null,
 * checkNotNullFromProvides throws instead of passing it on. create builds the factory from its
 * provider.
 */
package app.di.core;

import android.app.Application;

import repository2.AccountOperationsSearchDataStore;

public final class CacheFactory implements dagger.internal.Factory<AccountOperationsSearchDataStore> {
  private final javax.inject.Provider<Application> contextProvider;
  public CacheFactory(javax.inject.Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountOperationsSearchDataStore get() {
    return provideCache(contextProvider.get());
  }

  public static CacheFactory create(javax.inject.Provider<Application> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static AccountOperationsSearchDataStore provideCache(Application context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLocalDataSource(context));
  }
}
