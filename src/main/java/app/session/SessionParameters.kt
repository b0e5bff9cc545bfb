/*
 * Pairs a session timeout with a countdown duration, both in milliseconds.
 */
package app.session

data class SessionParameters(val milliSecondsUntilTimeout: Long, val milliSecondsCountDown: Long)
