/*
 * Supplies a VerifyOtpUseCase from PulsarModule.provideVerifyOtpUseCase, combining the token
 * details, the PulsarService and the LoginRepository. get() resolves those three Providers in that
 * order on every call. It passes the results to the static provideLocalStore, which throws
 * NullPointerException if the module returns null. The inputs match the outputs of AuthProvider,
 * ServiceProvider and CacheStoreProvider, and the use case is the last input
 * AccountRepositoryProvider needs.
 */
package app.di3;

import app.login.pinpad.LoginRepository;
import app.pulsar.PulsarService;
import dagger.internal.Preconditions;
import login.pin.VerifyOtpUseCase;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStoreProvider implements dagger.internal.Factory<VerifyOtpUseCase> {
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  private final javax.inject.Provider<PulsarService> pulsarServiceProvider;
  private final javax.inject.Provider<LoginRepository> loginRepositoryProvider;
  public LocalStoreProvider(javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<LoginRepository> loginRepositoryProvider) {
    this.tokenDetailsProvider = tokenDetailsProvider;
    this.pulsarServiceProvider = pulsarServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public VerifyOtpUseCase get() {
    // A failure in the token details Provider stops the call before the PulsarService or
    // LoginRepository is resolved.
    return provideLocalStore(tokenDetailsProvider.get(), pulsarServiceProvider.get(), loginRepositoryProvider.get());
  }

  public static LocalStoreProvider create(javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<LoginRepository> loginRepositoryProvider) {
    return new LocalStoreProvider(tokenDetailsProvider, pulsarServiceProvider, loginRepositoryProvider);
  }

  public static VerifyOtpUseCase provideLocalStore(PulsarTokenDetails tokenDetails,
      PulsarService pulsarService, LoginRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideVerifyOtpUseCase(tokenDetails, pulsarService, loginRepository));
  }
}
