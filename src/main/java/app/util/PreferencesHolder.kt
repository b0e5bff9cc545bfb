package app.util

import storage.prefs.SecureStorage

/**
 * Holds the app's secure preferences for the code that is not injected. The start sets the storage
 * before any screen runs.
 */
object PreferencesHolder {

    class Preferences {
        var storage: SecureStorage? = null
    }

    @JvmStatic
    val preferences = Preferences()
}
