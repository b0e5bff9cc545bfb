/*
 * Startup step that registers LifecycleLogger as activity lifecycle callbacks, so it sees
 * activities created afterwards.
 */
package app.startup

import android.app.Application
import app.logging.LifecycleLogger

class BreadcrumbsInitializer(private val breadcrumbs: LifecycleLogger) : AppInitializer {
    override fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(breadcrumbs)

    }
}
