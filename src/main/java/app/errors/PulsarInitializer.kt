/*
 * Declares setup of the Pulsar component, given an Android context.
 */
package app.errors

import android.content.Context

interface PulsarInitializer {
    fun initialize(context: Context)
}
