package app.pushnotification

/**
 * Registers the device's push token with the bank's push registry.
 */
interface PushNotificationManager {
    fun registerForPushNotifications()
}
