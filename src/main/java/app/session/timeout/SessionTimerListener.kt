package app.session.timeout

/**
 * Told by SessionTimer when the session is about to time out and when it has.
 */
interface SessionTimerListener {
    fun onSessionWarning()

    fun onSessionTimeout()
}
