/*
 * Dagger factory that assembles a LastLoginRepository from three dependencies: the login API, the
 * coroutine dispatchers and the login formatter. Each provider is held as given and only queried
 * inside get(), so building the factory does no work. createRepository forwards the three values
 * to LastLoginModule and throws if it returns null. Callers that already hold instances can call
 * it directly and skip the providers.
 */
package di.crashlytics;

import app.coroutines.AppCoroutineDispatchers;
import app.lastlogin2.LastLoginFormatter;
import app.lastlogin.LastLoginApi;
import feature.lastlogin.repository.LastLoginRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<LastLoginRepository> {
  private final javax.inject.Provider<LastLoginApi> lastLoginApiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  private final javax.inject.Provider<LastLoginFormatter> lastLoginFormatterProvider;
  public RepositoryFactory(javax.inject.Provider<LastLoginApi> lastLoginApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, javax.inject.Provider<LastLoginFormatter> lastLoginFormatterProvider) {
    this.lastLoginApiProvider = lastLoginApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    this.lastLoginFormatterProvider = lastLoginFormatterProvider;
  }

  @Override
  public LastLoginRepository get() {
    // Calls the three providers left to right on every call: api, then dispatchers, then
    // formatter. Any side effect in one provider happens before the next is queried.
    return createRepository(lastLoginApiProvider.get(), appCoroutineDispatchersProvider.get(), lastLoginFormatterProvider.get());
  }

  /**
   * Argument order is api, dispatchers, formatter, matching the constructor.
   */
  public static RepositoryFactory create(javax.inject.Provider<LastLoginApi> lastLoginApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider, javax.inject.Provider<LastLoginFormatter> lastLoginFormatterProvider) {
    return new RepositoryFactory(lastLoginApiProvider, appCoroutineDispatchersProvider, lastLoginFormatterProvider);
  }

    /**
     * Arguments pass to provideLastLoginRepository in the same order: api, dispatchers, formatter.
     * The result is then passed through Preconditions.c.
     */
    public static LastLoginRepository createRepository(LastLoginApi lastLoginApi, AppCoroutineDispatchers appCoroutineDispatchers, LastLoginFormatter lastLoginFormatter) {
        return Preconditions.checkNotNullFromProvides(LastLoginModule.INSTANCE.provideLastLoginRepository(lastLoginApi, appCoroutineDispatchers, lastLoginFormatter));
    }
}
