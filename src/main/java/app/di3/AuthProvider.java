/*
 * Supplies PulsarTokenDetails from PulsarModule.provideEncryptedTokenStorage, given the
 * SecureStorage resolved on each get(); a null result throws. AccountRepositoryProvider,
 * AnalyticsProvider, LocalStoreProvider, NetworkRepositoryProvider, RemoteSourceProvider,
 * ReportingProvider and SessionStoreProvider take this type as input.
 */
package app.di3;

import dagger.internal.Preconditions;
import storage.prefs.SecureStorage;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthProvider implements dagger.internal.Factory<PulsarTokenDetails> {
  private final javax.inject.Provider<SecureStorage> secureStorageProvider;
  public AuthProvider(javax.inject.Provider<SecureStorage> secureStorageProvider) {
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public PulsarTokenDetails get() {
    return provideAuth(secureStorageProvider.get());
  }

  public static AuthProvider create(javax.inject.Provider<SecureStorage> secureStorageProvider) {
    return new AuthProvider(secureStorageProvider);
  }

  public static PulsarTokenDetails provideAuth(SecureStorage secureStorage) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideEncryptedTokenStorage(secureStorage));
  }
}
