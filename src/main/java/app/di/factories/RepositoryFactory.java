/*
 * Dagger factory for LogoutApi: each get() takes the current Retrofit from its provider and asks
 * LogoutModule.INSTANCE.provideLogoutService for the service, with no caching.
 */
package app.di.factories;

import retrofit2.Retrofit;

import app.session.logout.LogoutApi;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<LogoutApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public RepositoryFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    return provideRepository(retrofitProvider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RepositoryFactory(retrofitProvider);
  }

    /**
     * Rejects a null module result with NullPointerException via checkNotNullFromProvides.
     */
    public static LogoutApi provideRepository(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.provideLogoutService(retrofit));
    }
}
