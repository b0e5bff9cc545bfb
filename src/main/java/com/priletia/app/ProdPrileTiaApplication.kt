/*
 * Production Hilt application. Once super.onCreate has injected its fields, it runs the startup
 * initializers, initializes and starts the detection client, and registers push-notification
 * activity callbacks. It also gives WorkManager a configuration built on the injected worker
 * factory. The callbacks get a predicate that matches NewAuthActivity only while the new-auth
 * toggle is on.
 */
package com.priletia.app

import android.app.Activity
import androidx.work.Configuration
import com.priletia.app.ui.activities.NewAuthActivity
import dagger.hilt.android.HiltAndroidApp
import app.di.providers2.Initializer
import app.transactions.FeatureToggles
import javax.inject.Inject
import app.pushnotification.PushNotificationActivityCallbacks
import app.pushnotification.PushNotificationManager
import app.startup.InitializerRunner
import workers.AppWorkerFactory

@HiltAndroidApp
class ProdPrileTiaApplication : Hilt_ProdPrileTiaApplication(), Configuration.Provider {

    @Inject
    lateinit var initializers: InitializerRunner

    @Inject
    lateinit var detectionClient: Initializer

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var notificationManager: PushNotificationManager

    @Inject
    lateinit var toggles: FeatureToggles

    /**
     * Reads the lateinit workerFactory, so it throws if accessed before injection has run.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Must stay first: the lateinit fields used below are injected during super.onCreate, and
        // reading them earlier throws.
        super.onCreate()
        initializers.initializeAll(this)
        detectionClient.initialize(this)
        detectionClient.start()
        registerActivityLifecycleCallbacks(
            PushNotificationActivityCallbacks(notificationManager) { activity ->
                isNewAuthActivity(activity)
            },
        )
    }

    /**
     * With the toggle off this returns false for every activity, NewAuthActivity included.
     */
    private fun isNewAuthActivity(activity: Activity): Boolean {
        if (!toggles.isNewAuthEnabled) return false
        return activity is NewAuthActivity
    }
}
