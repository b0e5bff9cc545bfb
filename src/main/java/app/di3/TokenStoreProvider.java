/*
 * Obtains a LoginService from ApiServiceModule.provideLoginService using the Retrofit resolved on
 * each get(), turning a null result into NullPointerException. ApiClientProvider and
 * PreferencesProvider take the same Retrofit type, and CacheStoreProvider needs the LoginService
 * for its LoginRepository.
 */
package app.di3;

import app.login.pinpad.LoginService;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenStoreProvider implements dagger.internal.Factory<LoginService> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public TokenStoreProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    return provideTokenStore(retrofitProvider.get());
  }

  public static TokenStoreProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new TokenStoreProvider(retrofitProvider);
  }

  public static LoginService provideTokenStore(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
