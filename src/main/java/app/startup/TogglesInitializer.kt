/*
 * Startup step that copies the development-toggle flag from DevelopmentToggleStore into the global
 * TogglesStore, so later readers of TogglesStore see the stored choice.
 */
package app.startup

import android.app.Application
import app.toggles2.DevelopmentToggleStore
import app.transactions.TogglesStore

class TogglesInitializer(private val togglesPreferences: DevelopmentToggleStore) : AppInitializer {
    override fun initialize(application: Application) {
        TogglesStore.setUsesDevelopmentToggles(togglesPreferences.usesDevelopmentToggles())
    }
}
