/*
 * Startup step that registers the injected activity lifecycle callbacks, so they are told about
 * activities created after it runs.
 */
package app.startup

import android.app.Application
import app.injection2.AppActivityLifecycleCallbacks

class ActivitySetupInitializer(private val activitySetup: AppActivityLifecycleCallbacks) : AppInitializer {
    override fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(activitySetup)
    }
}
