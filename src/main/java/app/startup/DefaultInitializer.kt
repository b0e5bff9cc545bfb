/*
 * Startup step that passes the Application to AppSetup.init and does nothing else.
 */
package app.startup

import android.app.Application
import app.analytics.AppSetup

class DefaultInitializer : AppInitializer {

    override fun initialize(application: Application) {
        AppSetup.init(application)
    }
}
