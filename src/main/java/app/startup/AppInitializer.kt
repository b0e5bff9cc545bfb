/*
 * One startup step, run by InitializerRunner in ascending order of its map key.
 */
package app.startup

import android.app.Application

interface AppInitializer {

    fun initialize(application: Application)
}
