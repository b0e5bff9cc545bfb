/*
 * Startup step that simply forwards the Application to the injected PulsarInitializer's
 * initialize.
 */
package app.startup

import android.app.Application
import app.errors.PulsarInitializer

class ConfigurerInitializer(private val configurer: PulsarInitializer) : AppInitializer {
    override fun initialize(application: Application) {
        configurer.initialize(application)
    }
}
