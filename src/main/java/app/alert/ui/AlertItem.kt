package app.alert.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.priletia.core.resources.R
import alerts2.AlertUI
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
internal fun AlertItem(
    alertUI: AlertUI,
    readAlertIds: Set<Int>,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(SpacingTokens.space_0_5),
        backgroundColor = EmeraldTheme.colors.backgroundCard,
        elevation = SpacingTokens.space_1
    ) {
        Column(
            modifier = Modifier.padding(SpacingTokens.space_1_5)
        ) {
            Box(contentAlignment = Alignment.CenterStart) {
                // An alert counts as unread until it is read on the server or locally marked as read
                val isUnread = !alertUI.isRead && !readAlertIds.contains(alertUI.alertId)

                if (isUnread) {
                    Image(
                        painter = painterResource(R.drawable.ic_red_dot),
                        contentDescription = null
                    )
                }

                AlertType(
                    isUnread = alertUI.isAlert,
                    isAttention = isUnread,
                )
            }

            Text(
                modifier = Modifier.padding(
                    start = SpacingTokens.space_1_5,
                    top = SpacingTokens.space_4,
                ),
                text = alertUI.title,
                style = EmeraldTheme.typography.subtitle,
                color = EmeraldTheme.colors.textPrimary
            )

            Text(
                modifier = Modifier.padding(
                    start = SpacingTokens.space_1_5,
                    top = SpacingTokens.space_1,
                ),
                text = alertUI.teaser,
                style = EmeraldTheme.typography.body,
                color = EmeraldTheme.colors.textPrimary
            )
        }
    }
}

@Composable
private fun AlertType(
    isUnread: Boolean,
    isAttention: Boolean,
    modifier: Modifier = Modifier
) {
    val plainAlertString = stringResource(
        when (isUnread) {
            true -> R.string.alerts_unreadAlert_icon_acc
            false -> R.string.alerts_unreadAttention_icon_acc
        }
    )

    val attentionAlertString = stringResource(
        when (isUnread) {
            true -> R.string.alert_title
            false -> R.string.alerts_attention_title
        }
    )

    Row(
        modifier = modifier.padding(start = SpacingTokens.space_1_5)
    ) {
        Image(
            painter = painterResource(
                when (isUnread) {
                    true -> R.drawable.ic_alert_bell
                    false -> R.drawable.ic_alerts_notification
                }
            ),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(start = SpacingTokens.space_1_5)
                // Unread items announce the unread icon description instead of the title
                .clearAndSetSemantics {
                    contentDescription = if (isAttention) plainAlertString else attentionAlertString
                },
            text = attentionAlertString,
            style = EmeraldTheme.typography.label,
            color = EmeraldTheme.colors.textSecondary
        )
    }
}
