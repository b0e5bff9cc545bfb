/*
 * Stores the flag in SecureStorage under one fixed key. Until a value is written, reads fall back
 * to the build's ToggleMode.
 */
package app.toggles2

import app.transactions.ToggleMode
import storage.prefs.SecureStorage

class PreferenceDevelopmentToggles(
    private val preferences: SecureStorage,
    private val featureToggle: ToggleMode
) : DevelopmentToggleStore {
    override fun usesDevelopmentToggles(): Boolean {
        // With ToggleMode.DEVELOPMENT and nothing stored, this gives true; with any other mode it
        // gives false.
        val defaultValue = featureToggle == ToggleMode.DEVELOPMENT
        return preferences.getBoolean(USES_DEVELOPMENT_TOGGLES_KEY, defaultValue)
    }

    override fun setUsesDevelopmentToggles(useDevelopmentToggles: Boolean) {
        preferences.putBoolean(USES_DEVELOPMENT_TOGGLES_KEY, useDevelopmentToggles)
    }

    companion object {
        private const val USES_DEVELOPMENT_TOGGLES_KEY = "USES_DEVELOPMENT_TOGGLES_KEY"
    }
}
