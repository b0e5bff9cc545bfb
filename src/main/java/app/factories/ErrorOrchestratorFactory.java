/*
 * A Dagger factory that builds an ErrorOrchestrator from coroutine dispatchers. get takes the
 * dispatchers from the injected provider on each call and passes them to the static
 * provideErrorOrchestrator. That method asks ServiceModule.INSTANCE.provideService for the
 * instance.
 */
package app.factories;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import errors.ErrorOrchestrator;

public final class ErrorOrchestratorFactory implements Factory<ErrorOrchestrator> {
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public ErrorOrchestratorFactory(javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ErrorOrchestrator get() {
    return provideErrorOrchestrator(dispatchersProvider.get());
  }

  public static ErrorOrchestratorFactory create(javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new ErrorOrchestratorFactory(dispatchersProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive null.
   */
  public static ErrorOrchestrator provideErrorOrchestrator(AppCoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideService(dispatchers));
  }
}
