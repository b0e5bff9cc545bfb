/*
 * Counts down the session timeout in 100 ms ticks and tells an optional listener when the warning
 * window starts and when the countdown finishes. restartTimer cancels the countdown and starts it
 * again from the full duration.
 */
package app.session.timeout

import android.os.CountDownTimer
import app.session.SessionParameters
import java.util.concurrent.TimeUnit

open class SessionTimer(private val sessionParameters: SessionParameters) : CountDownTimer(
    sessionParameters.milliSecondsUntilTimeout,
    COUNTDOWN_INTERVAL
) {
    var listener: SessionTimerListener? = null

    internal fun restartTimer() {
        cancel()
        start()
    }

    override fun onFinish() {
        listener?.onSessionTimeout()
    }

    override fun onTick(millisUntilFinished: Long) {
        // For example, with a 30000 ms countdown, a tick at 30500 ms remaining gives 29500, so the
        // warning fires on that tick and on every later one.
        val timeSinceStartMs = millisUntilFinished - TimeUnit.SECONDS.toMillis(1)
        if (timeSinceStartMs < sessionParameters.milliSecondsCountDown) {
            listener?.onSessionWarning()
        }
    }

    companion object {
        private const val COUNTDOWN_INTERVAL: Long = 100
    }
}
