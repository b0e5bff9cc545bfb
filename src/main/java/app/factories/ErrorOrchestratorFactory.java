package app.factories;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.c_2;
import dagger.internal.d_2;
import errors.ErrorOrchestrator;

public final class ErrorOrchestratorFactory implements d_2 {
  public static ErrorOrchestrator provideErrorOrchestrator(AppCoroutineDispatchers dispatchers) {
    // Delegates to the ServiceModule singleton and passes the dispatchers straight through.
    return c_2.c(ServiceModule.INSTANCE.provideService(dispatchers));
  }
}
