/*
 * Dagger factory that builds the ActivationCodeRepository from an OobGateway and the app's
 * coroutine dispatchers. get() reads both providers and calls provide(), which delegates to
 * ActivationModule.createActivationRepository. Its output is the repository input that
 * ServiceModuleFactory expects.
 */
package activation.di;

import activationcode.ActivationCodeRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.errors.OobGateway;

public final class SessionModuleFactory implements dagger.internal.Factory<ActivationCodeRepository> {
  private final javax.inject.Provider<OobGateway> gatewayProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public SessionModuleFactory(javax.inject.Provider<OobGateway> gatewayProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActivationCodeRepository get() {
    return provide(gatewayProvider.get(), dispatchersProvider.get());
  }

  public static SessionModuleFactory create(javax.inject.Provider<OobGateway> gatewayProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new SessionModuleFactory(gatewayProvider, dispatchersProvider);
  }

    public static ActivationCodeRepository provide(OobGateway gateway, AppCoroutineDispatchers dispatchers) {
        // A null from createActivationRepository causes a NullPointerException here rather than
        // reaching the code that asked for the repository.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivationModule.INSTANCE.createActivationRepository(gateway, dispatchers));
    }
}
