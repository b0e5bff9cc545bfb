package app.session

internal data class SessionParameters(val milliSecondsUntilTimeout: Long, val milliSecondsCountDown: Long)
