/*
 * Holds composable lambdas as object-level values, so every access returns the same instance. One
 * lambda renders nothing; the other shows a fixed sample error-style notification card.
 */
package Nh

import androidx.compose.runtime.Composable
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme

object EmeraldCardSingletons {
    private val emptyContentLambda: @Composable () -> Unit = {
        // Empty content - nothing to render
    }

    /**
     * The message has an embedded line break. Text colour and icon tint both use the theme's
     * notificationContent colour, which is read when the lambda is composed.
     */
    val notificationContentLambda: @Composable () -> Unit = {
        EmeraldNotificationCard(
            message = "This is a notification.\n You can customize it as needed.",
            textStyle = EmeraldTheme.typography.bodyMedium.copy(
                color = EmeraldTheme.colors.notificationContent,
            ),
            icon = R.drawable.sy_notification_error_24_filled,
            iconColor = EmeraldTheme.colors.notificationContent,
        )
    }

    fun getEmptyContentLambda(): @Composable () -> Unit = emptyContentLambda

}
