/*
 * Startup step that puts the injected SecureStorage into the shared PreferencesHolder, so code
 * that reads PreferencesHolder.preferences.storage must run after it.
 */
package app.startup

import android.app.Application
import app.util.PreferencesHolder
import storage.prefs.SecureStorage

class PreferencesInitializer(private val prileTiaPreferences: SecureStorage) : AppInitializer {
    override fun initialize(application: Application) {
        PreferencesHolder.preferences.storage = prileTiaPreferences
    }
}
