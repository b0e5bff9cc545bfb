package app.channels

import kotlinx.coroutines.JobCancellationException
import java.util.concurrent.CancellationException

open class h_2<E>(
    parentContext: Ci.i_2,
    protected val _channel: g_2<E>,
    initParentJob: Boolean,
    active: Boolean
) : ak.a_2<Unit>(parentContext, initParentJob, active), g_2<E> by _channel {

    /**
     * Channel and job both get the exception from L0, the channel first.
     */
    override fun K(cause: Throwable) {
        val exception = L0(cause)
        _channel.c(exception)
        I(exception)
    }

    final override fun c(cause: CancellationException?) {
        if (isCancelled) return // nothing to do if the job is already cancelled
        // A null cause becomes a JobCancellationException that names this job.
        val result = cause ?: JobCancellationException(z(), null, this)
        K(result)
    }
}
