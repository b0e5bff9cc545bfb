/*
 * Returns the Analytics object as the default analytics instance.
 */
package app.provider

import analytics.Analytics

class ServiceProvider {
    fun getDefault(): Analytics {
        return Analytics
    }
}
