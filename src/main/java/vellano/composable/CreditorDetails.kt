/*
 * Builds the header for a scheduled payment as a centered column: creditor name, an optional
 * formatted account number, the amount, and a status chip below them. ScheduleLabel parses the raw
 * status string into a PaymentStatus and makes one test, whether it is WAREHOUSED, to pick the
 * background, icon, tint, text and text color together. A warehoused payment shows accent styling
 * with the scheduled string. Every other status, including one that does not parse, gets neutral
 * styling and a label from getStatusLabel.
 */
package vellano.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.priletia.core.resources.R
import com.priletia.feature.evvolix.model.SchedulePayment

import designsystem.AppTheme
import app.emerald.theme.SpacingTokens

import numbers.Formatters

import app.ui.utils.superscript

import paymentstatus.PaymentStatus

import bravonia.composable.getStatusLabel

@Composable
fun CreditorDetails(
    payment: SchedulePayment,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null name becomes an empty string, so the Text and its top padding still take up
        // space.
        Text(
            text = payment.creditorAccountName.orEmpty(),
            modifier = Modifier.padding(top = SpacingTokens.space_2),
            color = AppTheme.colors.content.primaryText,
            style = AppTheme.typography.titleLarge
        )
        // The account number and the spacer after it appear only when the number is non-null, so
        // otherwise the amount sits directly under the name.
        payment.creditorAccountNumber?.let {
            Text(
                text = Formatters.formatAccountNumber(it),
                color = AppTheme.colors.content.secondaryText,
                style = AppTheme.typography.bodySmall
            )
            Spacer(
                modifier = Modifier.height(
                    SpacingTokens.space_1
                )
            )
        }
        Text(
            text = payment.formattedAmount.superscript(),
            color = AppTheme.colors.content.primaryText,
            style = AppTheme.typography.headline
        )
        Spacer(
            modifier = Modifier.height(
                SpacingTokens.space_2
            )
        )
        // The raw status string is passed through unchanged; parsing and all styling choices
        // happen inside ScheduleLabel.
        ScheduleLabel(status = payment.status)
    }
}

@Composable
fun ScheduleLabel(status: String?) {
    // Read during composition because getStatusLabel takes a Context as an argument.
    val context = LocalContext.current
    val paymentStatus = PaymentStatus.fromValue(status)

    // wrapContentSize sizes the chip to its content. The background is applied before the padding,
    // so the rounded colored shape also covers the 6dp vertical and space_1 horizontal padding.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = if (paymentStatus == PaymentStatus.WAREHOUSED) AppTheme.colors.content.accentBackground else AppTheme.colors.content.neutralBackground,
                shape = RoundedCornerShape(SpacingTokens.space_half)
            )
            .padding(
                horizontal = SpacingTokens.space_1,
                vertical = 6.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space_half, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The warehoused case uses the calendar-clock drawable with the accent tint. Any other
        // status uses the plain clock with the neutral tint.
        Image(
            painter = painterResource(id = if (paymentStatus == PaymentStatus.WAREHOUSED) R.drawable.sy_datetime_calender_clock else R.drawable.sy_datetime_clock),
            contentDescription = "image description",
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(
                if (paymentStatus == PaymentStatus.WAREHOUSED) AppTheme.colors.content.accentIcon else AppTheme.colors.content.neutralIcon
            )
        )

        // For non-warehoused statuses a null status is turned into an empty string before
        // getStatusLabel receives it.
        Text(
            text = if (paymentStatus == PaymentStatus.WAREHOUSED) stringResource(id = R.string.account_transaction_scheduled) else getStatusLabel(
                status.orEmpty(), context
            ),
            color = if (paymentStatus == PaymentStatus.WAREHOUSED) AppTheme.colors.content.accentText else AppTheme.colors.content.secondaryText,
            style = AppTheme.typography.labelSmall
        )
    }
}
