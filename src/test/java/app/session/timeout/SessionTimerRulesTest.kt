/*
 * Runs SessionTimer on Robolectric's paused main looper with a 10 000 ms time-out and a 3 000 ms
 * countdown, recording listener calls in order. Time only moves when pass idles the looper, so
 * each assertion sees exactly what fired within the elapsed span. The warning window is therefore
 * 7 000 to 10 000 ms after start.
 */
package app.session.timeout

import android.app.Application
import android.os.Looper
import app.session.SessionParameters
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The session time-out: the warning comes in the last countdown before the end, the time-out at the end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTimerRulesTest {

    /**
     * Listener calls in arrival order; the tests compare distinct values because the warning may
     * be reported more than once during the countdown.
     */
    private val events = mutableListOf<String>()
    private val timer = SessionTimer(SessionParameters(milliSecondsUntilTimeout = 10_000, milliSecondsCountDown = 3_000)).apply {
        listener = object : SessionTimerListener {
            override fun onSessionWarning() { events += "warning" }
            override fun onSessionTimeout() { events += "timeout" }
        }
    }

    private fun pass(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun warnsInTheLastCountdownThenTimesOut() {
        timer.start()
        // At 5 500 ms the countdown, which starts at 7 000 ms, has not begun, so nothing has
        // fired.
        pass(5_500)
        assertEquals(emptyList<String>(), events)

        // At 7 000 ms the last 3 000 ms have begun, and only warnings have fired.
        pass(1_500)
        assertEquals("warning", events.distinct().single())

        // At 10 500 ms the 10 000 ms time-out has passed, and it came after the warnings.
        pass(3_500)
        assertEquals(listOf("warning", "timeout"), events.distinct())
    }

    @Test
    fun aRestartPutsTheTimeOutOffAgain() {
        timer.start()
        pass(7_000)
        // Restarting at 7 000 ms, just as the countdown begins, starts a full 10 000 ms again;
        // events is cleared so only calls after the restart count.
        timer.restartTimer()
        events.clear()
        // 5 500 ms after the restart is before the new countdown at 7 000 ms, so nothing fires; 10
        // 500 ms after it, the time-out is the last call.
        pass(5_500)
        assertEquals(emptyList<String>(), events)
        pass(5_000)
        assertEquals("timeout", events.last())
    }
}
