package com.calrinor.mobi.emerald.widgets.notification

/**
 * The Emerald notification: how it behaves decides which layout NotificationWidget.create inflates.
 */
class EmeraldNotification {
    enum class NotificationBehaviour {
        BASIC,
        DISMISSIBLE,
        EXPANDABLE,
    }
}
