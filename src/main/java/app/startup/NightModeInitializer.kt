/*
 * Startup step that sets the app-wide default night mode from the darkModeEnabled feature toggle.
 */
package app.startup

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.transactions.FeatureToggles

class NightModeInitializer(private val toggles: FeatureToggles) : AppInitializer {
    override fun initialize(application: Application) {

            // When the toggle is on, the theme follows the system setting; when it is off, the
            // light theme is forced whatever the system says.
            val mode = when (toggles.darkModeEnabled) {
                true -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                false -> AppCompatDelegate.MODE_NIGHT_NO
            }
            AppCompatDelegate.setDefaultNightMode(mode)
    }

}
