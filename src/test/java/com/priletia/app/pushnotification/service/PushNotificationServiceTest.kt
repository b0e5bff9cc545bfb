/*
 * Tests PushNotificationService without the app's dependency graph. A small application class
 * implements GeneratedComponentManager and returns an object implementing the service's entry
 * point. receive starts a service, passes the given pairs as message data and returns the only
 * notification posted. A message without an alert type gets the attention title, and a message
 * with no data posts nothing.
 */
package com.priletia.app.pushnotification.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.context.ContextWrapper2
import com.google.firebase.messaging.RemoteMessage
import com.priletia.core.resources.R
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import token.TokenManager

/**
 * The service looks its collaborators up through the Hilt entry point of the application; this
 * application (under the name the service knows for tests) hands out the entry point.
 */
class CustomTestApplication_Application : Application(), GeneratedComponentManager<Any> {
    /**
     * Returned by notificationIntent; the same instance is handed out on every call.
     */
    val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse("priletia://alerts"))

    /**
     * Builds a new entry point on each call. The small icon is a platform drawable, and the
     * context wrapper returns the context unchanged.
     */
    override fun generatedComponent(): Any = object : PushNotificationService.PushEntryPoint, GeneratedComponent {
        // error() throws IllegalStateException, so any call to tokenManager fails the test.
        override fun tokenManager(): TokenManager = error("not used by notifications")
        override fun smallIcon(): Int = android.R.drawable.ic_dialog_info
        override fun notificationIntent(): Intent = openIntent
        override fun contextWrapper(): ContextWrapper2 = object : ContextWrapper2 {
            override fun wrap(context: Context): Context = context
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = CustomTestApplication_Application::class)
class PushNotificationServiceTest {

    /**
     * The generic getApplicationContext is cast to the configured application class, so openIntent
     * can be reached if needed.
     */
    private val app: CustomTestApplication_Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call sets up a fresh service. The vararg pairs become string extras of the message
     * bundle.
     */
    private fun receive(vararg data: Pair<String, String>): android.app.Notification {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        val bundle = Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }
        service.onMessageReceived(RemoteMessage(bundle))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun messageWithoutAlertTypeShowsTheAttentionTexts() {
        // Only an unrelated key is sent, so the service has data but no alerttype.
        val notification = receive("other" to "value")

        assertEquals(app.getString(R.string.push_notification_attention_title),
            notification.extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun messageWithoutDataShowsNothing() {
        // An empty bundle makes a message with no data at all.
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle()))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // No notification is posted when the message carries no data.
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
