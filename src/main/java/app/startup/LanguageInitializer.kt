/*
 * Startup step that reapplies the saved language by reading the unencrypted "selectedLanguage"
 * preference and passing it to LocaleUpdater.
 */
package app.startup

import android.app.Application
import app.util.LocaleUpdater
import storage.prefs.StringStorage

class LanguageInitializer(private val localeUpdater: LocaleUpdater,
                          private val unencryptedPreferences: StringStorage) : AppInitializer {

    override fun initialize(application: Application) {
        // When nothing is stored, getStringOrEmpty's fallback goes to updateLocale unchanged.
        localeUpdater.updateLocale(unencryptedPreferences.getStringOrEmpty("selectedLanguage"))
    }
}
