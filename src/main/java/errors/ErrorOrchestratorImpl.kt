/*
 * Queues exceptions for a reader: registerException wraps the exception and action in a bundle and
 * launches a coroutine to send it, returning at once. Channel() is rendezvous, so each send waits
 * until a reader of getExceptionChannel takes it.
 */
package errors

import errors.ErrorOrchestrator.ExceptionBundle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class ErrorOrchestratorImpl(dispatcher: CoroutineDispatcher) : ErrorOrchestrator{

    private val scope = CoroutineScope(dispatcher)
    private val exceptions: Channel<ExceptionBundle> = Channel()

    override suspend fun getExceptionChannel() = exceptions

    override fun registerException(exception: Exception, action: () -> Unit) {
        scope.launch {
            exceptions.send(ExceptionBundle(exception, action))
        }
    }
}
