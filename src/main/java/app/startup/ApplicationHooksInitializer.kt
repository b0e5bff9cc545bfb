/*
 * Startup step that hands the Application to AppLocale.install and keeps no state of its own.
 */
package app.startup

import android.app.Application
import app.util.AppLocale

class ApplicationHooksInitializer : AppInitializer {
    override fun initialize(application: Application) {
        AppLocale.install(application)
    }
}
