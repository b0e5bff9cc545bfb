/*
 * Renders the detail screen for one scheduled payment as a single vertically scrolling column.
 * VellaNo stacks creditor details, payment info and label/value rows, and each optional row
 * appears only when its value is present. The bottom section depends on the flags the caller
 * passes. A loading skeleton takes precedence over an error tile with retry. When neither flag is
 * set, the delete action appears, but only for a warehoused payment. Actions is split out so that
 * delete section can be emitted into VellaNo's column.
 */
package vellano.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.emeraldDivider
import com.priletia.core.resources.R
import com.priletia.feature.evvolix.model.SchedulePayment
import component.text.Text
import paymentstatus.PaymentStatus
import numbers.Formatters
import bravonia.composable.TiledError
import ui.dateformat.DateLabelFormatter

/**
 * Has no container of its own, so its spacer, heading, delete item and divider stack vertically
 * inside the caller's Column; tapping the item calls onClickAction directly.
 */
@Composable
fun Actions(onClickAction: () -> Unit) {
    Spacer(Modifier.height(SpacingTokens.space_2))

    Text(
        text = stringResource(R.string.account_transaction_actions),
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.space_2),
        style = EmeraldTheme.typography.body,
        color = EmeraldTheme.emeraldColors.textPrimary,
    )

    ActionItem(
        title = stringResource(R.string.account_transaction_delete),
        subtitle = stringResource(R.string.account_transaction_delete_action_description),
        icon = R.drawable.sy_tools_trash,
        modifier = Modifier.fillMaxWidth(),
        onClickAction = onClickAction,
    )

    emeraldDivider(Modifier, false)
}

/**
 * The caller owns isLoading and hasError and must reset them. This composable only reads them and
 * reports taps through onRetry and onClickAction.
 */
@Composable
fun VellaNo(
    schedulePayment: SchedulePayment,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    hasError: Boolean = false,
    onRetry: () -> Unit = {},
    onClickAction: () -> Unit,
) {
    // Scrolling is needed because the number of rows varies with the payment's optional fields and
    // can exceed the screen height.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .background(EmeraldTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CreditorDetails(
            payment = schedulePayment,
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingTokens.space_2),
        )

        SchedulePaymentInfo(
            schedulePayment = schedulePayment,
            modifier = Modifier.fillMaxWidth(),
        )

        // A null result from the formatter hides both the execution-date row and its divider.
        val formattedExecutionDate = DateLabelFormatter.formatDateLabel(
            schedulePayment.requestedExecutionDate,
            LocalContext.current,
        )

        if (formattedExecutionDate != null) {
            SchedulePaymentDetailItem(
                title = stringResource(R.string.account_transaction_execution_date),
                subtitle = formattedExecutionDate,
                modifier = Modifier.fillMaxWidth(),
            )

            emeraldDivider(Modifier, false)
        }

        // The account number is formatted only when present. For example, a null
        // debtorAccountNumber gives the account name followed by an empty second line.
        SchedulePaymentDetailItem(
            title = stringResource(R.string.account_transaction_from),
            subtitle = schedulePayment.debtorAccountName + "\n" + (schedulePayment.debtorAccountNumber?.let { Formatters.formatAccountNumber(accountNumber = it) } ?: ""),
            modifier = Modifier.fillMaxWidth(),
        )

        emeraldDivider(Modifier, false)

        // This row and its divider are emitted only when paymentType is non-null.
        schedulePayment.paymentType?.let { type ->
            SchedulePaymentDetailItem(
                title = stringResource(R.string.account_transaction_type_label),
                subtitle = type,
                modifier = Modifier.fillMaxWidth(),
            )

            emeraldDivider(Modifier, false)
        }

        (schedulePayment.structuredReference ?: schedulePayment.description?.joinToString(" "))?.let { description ->
            SchedulePaymentDetailItem(
                title = stringResource(R.string.account_transaction_description_label),
                subtitle = description,
                modifier = Modifier.fillMaxWidth(),
            )

            // For the description row, structuredReference wins whenever it is non-null. Otherwise
            // the description entries are joined with single spaces, for example ["Rent", "May"]
            // gives "Rent May". If both are null, neither the row nor this divider is emitted.
            emeraldDivider(Modifier, false)
        }

        // Checked before hasError, so a screen that is both loading and failed shows only the
        // skeleton.
        if (isLoading) {
            SkeletonLoadingForVellaNo()
        } else if (hasError) {
            // The error branch keeps the same spacer and actions heading as Actions, but shows the
            // error tile in place of the delete item.
            Spacer(Modifier.height(SpacingTokens.space_2))

            Text(
                text = stringResource(R.string.account_transaction_actions),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpacingTokens.space_2),
                style = EmeraldTheme.typography.body,
                color = EmeraldTheme.emeraldColors.textPrimary,
            )

            // Retry is forwarded unchanged; clearing hasError afterwards is up to the caller.
            TiledError(
                title = stringResource(R.string.error_account_service_not_reachable_msg),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = SpacingTokens.space_2),
                onRetry = onRetry,
            )
        } else {

            // show delete action only if status is WAREHOUSED
            if (PaymentStatus.fromStatus(schedulePayment.status) == PaymentStatus.WAREHOUSED) {
                // Actions adds its own spacing, heading and trailing divider, so nothing more is
                // needed here.
                Actions(
                    onClickAction = onClickAction,
                )
            }
        }
    }
}
