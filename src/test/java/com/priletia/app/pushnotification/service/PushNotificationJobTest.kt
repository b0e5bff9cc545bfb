/*
 * Runs the app's PushNotificationService under Robolectric with a data message of alert type
 * "Alert". It checks the one notification posted: its title, and that its content intent opens
 * SplashActivity. On a prepared device, SplashActivity then goes on to NewLoginActivity. It also
 * checks that a single broadcast receiver in the package handles the messaging RECEIVE action.
 */
package com.priletia.app.pushnotification.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.util.AppLocale
import bankserver.BankServer
import com.google.firebase.messaging.RemoteMessage
import com.priletia.app.AppStartTest
import com.priletia.app.AppTestRunner
import com.priletia.app.R
import com.priletia.app.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message in the real app: the service shows the alert notification, which starts the app on the login. */
@RunWith(AppTestRunner::class)
class PushNotificationJobTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at the configured endpoint so the splash screen's calls have a server to reach; stop
     * closes it after the test.
     */
    private val server = BankServer.startAt(context.getString(R.string.server_endpoint))

    @After
    fun stop() = server.close()

    @Test
    fun anAlertMessageShowsTheNotificationThatOpensTheApp() {
        AppStartTest.prepareDevice(context)
        // The language is set before the service builds its texts, and the expected title is read
        // from the same context afterwards.
        AppLocale.instance.setLanguage(context, "nl")
        // A push reaches the service through the messaging receiver the device's FCM broadcasts to.
        assertEquals(listOf("com.google.firebase.iid.FirebaseInstanceIdReceiver"), context.packageManager.queryBroadcastReceivers(
            android.content.Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName), 0).map { it.activityInfo.name })
        // setupService creates the service and runs its onCreate, so onMessageReceived sees a
        // service in its normal state.
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("alerttype", "Alert") }))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(context.getString(com.priletia.core.resources.R.string.push_notification_alert_title),
            notification.extras.getString(androidx.core.app.NotificationCompat.EXTRA_TITLE))
        // The shadow gives back the intent stored in the notification's PendingIntent, so the test
        // can check where a tap leads without firing it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component?.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, opened).setup().get()
        // The splash screen, started from that intent, forwards to the login activity.
        assertEquals("com.priletia.app.ui.activities.NewLoginActivity", shadowOf(splash).nextStartedActivity.component?.className)
    }
}
