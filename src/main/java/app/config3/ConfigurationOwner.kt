/*
 * Contract for objects that let Consumer listeners subscribe to, and unsubscribe from,
 * Configuration values.
 */
package app.config3

import android.content.res.Configuration
import androidx.core.util.Consumer as ValueListener

interface ConfigurationOwner {
    fun addConfigurationListener(listener: ValueListener<Configuration>)
    fun removeConfigurationListener(listener: ValueListener<Configuration>)
}
