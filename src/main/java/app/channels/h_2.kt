package app.channels

import kotlinx.coroutines.JobCancellationException
import java.util.concurrent.CancellationException

open class h_2<E>(
    parentContext: kotlin.coroutines.CoroutineContext,
    protected val _channel: g_2<E>,
    initParentJob: Boolean,
    active: Boolean
) : kotlinx.coroutines.AbstractCoroutine<Unit>(parentContext, initParentJob, active), g_2<E> by _channel {

    /**
     * Channel and job both get the exception from toCancellationException, the channel first.
     */
    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        _channel.cancel(exception)
        cancelImpl(exception)
    }

    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return // nothing to do if the job is already cancelled
        // A null cause becomes a JobCancellationException that names this job.
        val result = cause ?: JobCancellationException(cancellationExceptionMessage(), null, this)
        cancelInternal(result)
    }
}
