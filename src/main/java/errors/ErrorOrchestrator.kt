package errors

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Contract for queuing exceptions, each paired with an action, and handing them to a consumer
 * through a channel.
 */
interface ErrorOrchestrator {

    data class ExceptionBundle(
        val exception: Exception,
        val action: () -> Unit
    )

    suspend fun getExceptionChannel(): ReceiveChannel<ExceptionBundle>

    fun registerException(exception: Exception, action: () -> Unit)
}
