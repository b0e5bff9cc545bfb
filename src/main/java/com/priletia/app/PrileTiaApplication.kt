/*
 * Application base class that wraps its base context with AppLocale's helper and exposes the
 * running instance through the companion object. Because instance is assigned in
 * attachBaseContext, get() works from that point on, before onCreate runs.
 */
package com.priletia.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.util.AppLocale

open class PrileTiaApplication : Application() {
    var currentActivity: Activity? = null

    override fun attachBaseContext(base: Context) {
        // Assigned before super runs, so get() no longer throws for any code reached while the
        // context is being wrapped.
        instance = this
        super.attachBaseContext(AppLocale.helper.wrap(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLocale.helper.wrap(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        var instance: PrileTiaApplication? = null
            private set

        /** The running application, once attachBaseContext has run. */
        fun get(): PrileTiaApplication = checkNotNull(instance)
    }
}
