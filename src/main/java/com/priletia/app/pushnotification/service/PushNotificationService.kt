/*
 * Receives push messages and new registration tokens from Firebase Cloud Messaging, and gets its
 * dependencies through the Hilt entry point PushEntryPoint, which it looks up on the application
 * context. Before the service runs, attachBaseContext wraps the base context with the entry
 * point's ContextWrapper2. onNewToken hands each new token to TokenManager, and onMessageReceived
 * builds and posts a notification only when the message's data map is non-empty. Both lifecycle
 * hooks skip the entry point when the application class's simple name is
 * CustomTestApplication_Application, but showNotification has no such check.
 */
package com.priletia.app.pushnotification.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.priletia.core.resources.R
import dagger.hilt.EntryPoints
import java.util.Random
import token.TokenManager
import app.context.ContextWrapper2

/**
 * Shows a notification for incoming push messages and hands new tokens to the token manager
 */
class PushNotificationService : FirebaseMessagingService() {
    /**
     * Fetched with EntryPoints.get on the application context each time it is needed; the service
     * keeps no reference to it between calls.
     */
    interface PushEntryPoint {
        fun tokenManager(): TokenManager
        fun smallIcon(): Int
        fun notificationIntent(): Intent
        fun contextWrapper(): ContextWrapper2
    }

    override fun attachBaseContext(newBase: Context?) {
        // The override receives a nullable Context, so a null context and the named application
        // class are both passed through unwrapped.
        if (newBase != null && newBase.applicationContext.javaClass.simpleName != "CustomTestApplication_Application") {
            val ep = EntryPoints.get(
                newBase.applicationContext, PushEntryPoint::class.java
            )
            super.attachBaseContext(ep.contextWrapper().wrap(newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages whose data map is empty produce no notification here.
        if (remoteMessage.data.isNotEmpty()) {
            showNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (applicationContext?.javaClass?.simpleName != "CustomTestApplication_Application") {
            val ep = EntryPoints.get(
                applicationContext, PushEntryPoint::class.java
            )
            ep.tokenManager().saveToken(token)
        }
    }

    fun showNotification(remoteMessage: RemoteMessage) {
        val ep = EntryPoints.get(applicationContext, PushEntryPoint::class.java)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder =
            NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
        val channel: NotificationChannel
        // A missing alerttype key yields null, and null.equals("Alert", true) is false, so the
        // attention texts are used. The match ignores case, so "ALERT" selects the alert texts.
        val (notificationTitle, notificationBody) = when (remoteMessage.data["alerttype"]
            .equals("Alert", ignoreCase = true)) {
            true -> Pair(
                getString(R.string.push_notification_alert_title),
                getString(R.string.push_notification_alert_body)
            )
            false -> Pair(
                getString(R.string.push_notification_attention_title),
                getString(R.string.push_notification_attention_body)
            )
        }
        builder.setContentTitle(notificationTitle)
        builder.setContentText(notificationBody)
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setStyle(NotificationCompat.BigTextStyle())
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setSmallIcon(ep.smallIcon())
        builder.color = getColor(R.color.green_abn_amro_push_icon_skin)
        builder.setAutoCancel(true)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the newest intent.
        builder.setContentIntent(
            PendingIntent.getActivity(
                this, 0, ep.notificationIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Creating a channel whose id already exists does not reset the user's settings for it, so
        // doing this on every message keeps those settings.
        channel = NotificationChannel(
            getString(R.string.notification_channel_id),
            getString(R.string.notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
        // The id is drawn from 0 to 999999999, so each message normally gets its own notification.
        // Two equal draws would make the later one replace the earlier.
        notificationManager.notify(Random(System.nanoTime()).nextInt(1000000000), builder.build())
    }
}
