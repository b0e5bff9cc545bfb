/*
 * Builds the ErrorOrchestrator as an ErrorOrchestratorImpl bound to the IO dispatcher of the given
 * AppCoroutineDispatchers.
 */
package app.factories

import app.coroutines.AppCoroutineDispatchers
import errors.ErrorOrchestrator
import errors.ErrorOrchestratorImpl

internal object ServiceModule {
    fun provideService(dispatchers: AppCoroutineDispatchers): ErrorOrchestrator {
        return ErrorOrchestratorImpl(dispatchers.ioDispatcher)

    }
}
