package logging

/**
 * Turns a caught exception into text for the log: its full stack trace.
 */
object ExceptionFormatter {
    fun format(e: Throwable): String = e.stackTraceToString()
}
