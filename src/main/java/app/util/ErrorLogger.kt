package app.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports a failed call that the screen handled itself: Crashlytics records it as a non-fatal
 * error named by the screen and the error code.
 */
object ErrorLogger {

    fun recordError(crashlytics: FirebaseCrashlytics, screen: String, code: String) {
        crashlytics.recordException(RuntimeException("$screen error $code"))
    }
}
