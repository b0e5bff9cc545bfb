package app.factories;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import errors.ErrorOrchestrator;

public final class ErrorOrchestratorFactory implements Factory {
  public static ErrorOrchestrator provideErrorOrchestrator(AppCoroutineDispatchers dispatchers) {
    // Delegates to the ServiceModule singleton and passes the dispatchers straight through.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideService(dispatchers));
  }
}
