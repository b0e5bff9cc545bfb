/*
 * Shows one scheduled payment and runs its delete flow from two inputs. The view model's uiState
 * picks the card variant, a loading indicator, or a full-screen error. Its actionFlow drives the
 * challenge steps: it opens the confirmation or error dialog, or navigates to signing. User input
 * goes back through sendEvent as CancelIntent, RefreshIntent, LoadIntent or RetryIntent. Dialog
 * visibility and the last error live in remembered state, so they survive recomposition but reset
 * when the screen leaves composition.
 */
package scheduledpayments.ui.vellano

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.accounts.scheduledpayments.ScheduledPaymentDirections
import app.config.FeatureFlags
import app.evvolix.state.ChallengeState
import app.evvolix.state.SchedulePaymentIntent
import app.evvolix.state.SchedulePaymentState
import Nh.EmeraldAlertDialog
import Ne.ProgressIndicator as LoadingIndicator
import kg.OnAction
import com.priletia.core.resources.R
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.ErrorResponse
import info.widgets.MessageState
import info.widgets.FullScreenInfoView
import androidx.compose.ui.graphics.Color
import flow.FlowType
import paymentstatus.PaymentStatus
import payments.validation.AccountValidator
import vellano.composable.VellaNo

@Composable
fun VellaNoScreen(
    viewModel: VellaNoViewModel,
    navController: NavController,
    payment: SchedulePayment?
) {
    // Collection pauses while the lifecycle is below STARTED, so the presenter's state is not
    // consumed in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The dialogs take the state holders themselves, not their current values
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showErrorDialog = remember { mutableStateOf(false) }
    // Only the error dialog reads this; it is set on ChallengeError and cleared on
    // ChallengeLoading.
    var errorResponse by remember { mutableStateOf<ErrorResponse?>(null) }

    viewModel.actionFlow.OnAction {
        when (it) {
            is ChallengeState.ChallengeInit -> {}
            is ChallengeState.ChallengeLoading -> {
                // Clearing first keeps an earlier failure's message from showing in a later error
                // dialog.
                errorResponse = null
                showDeleteDialog.value = true
            }

            is ChallengeState.ChallengeSuccess -> {
                // The session's flow is marked as a schedule-payment delete before navigating, so
                // it is already set when the signing destination opens.
                AccountValidator.sessionInstance.setFlowDeleteFlow(FlowType.FlowEditMode.DELETE_SCHEDULE_PAYMENT)
                // The feature flag only chooses between the PIN and FR signing destinations; both
                // receive the same challenge response.
                val navDirection = if (FeatureFlags.isPinSigningEnabled()) {
                    ScheduledPaymentDirections.toPaymentSigningPin(generateChallengeResponse = it.generateChallengeResponse)
                } else {
                    ScheduledPaymentDirections.toPaymentSigningFR(
                        generateChallengeResponse = it.generateChallengeResponse
                    )
                }
                navController.navigate(
                    navDirection
                )
            }

            is ChallengeState.ChallengeError -> {
                // The dialog shows this error's first message, or a generic string when there is
                // none.
                errorResponse = it.error
                showErrorDialog.value = true
            }
        }
    }
    // Without a payment, no uiState branch renders; a full-screen error with a refresh action is
    // shown instead.
    if (payment != null) {
        when (uiState) {
            SchedulePaymentState.IdleState -> {
                // This is true only when the status maps to WAREHOUSED, and here it is passed as
                // isLoading.
                val isConverted =
                    PaymentStatus.fromStatus(payment.status) == PaymentStatus.WAREHOUSED

                VellaNo(
                    schedulePayment = payment, isLoading = isConverted,
                    modifier = Modifier.fillMaxWidth(),
                    onClickAction = { viewModel.sendEvent(SchedulePaymentIntent.CancelIntent) },
                )
            }

            is SchedulePaymentState.Error -> {
                // The same WAREHOUSED check is passed as hasError in this state, and the card's
                // retry sends RefreshIntent.
                val isConverted =
                    PaymentStatus.fromStatus(payment.status) == PaymentStatus.WAREHOUSED

                VellaNo(
                    schedulePayment = payment, hasError = isConverted,
                    modifier = Modifier.fillMaxWidth(),
                    onRetry = { viewModel.sendEvent(SchedulePaymentIntent.RefreshIntent) },
                    onClickAction = { viewModel.sendEvent(SchedulePaymentIntent.CancelIntent) }
                )
            }

            is SchedulePaymentState.Loaded -> {
                // An explicit cast is needed because uiState is a delegated property, which Kotlin
                // will not smart-cast.
                val loadedState = uiState as SchedulePaymentState.Loaded
                val isNotConverted =
                    PaymentStatus.fromStatus(payment.status) == PaymentStatus.WAREHOUSED

                // This shadows the parameter. With status WAREHOUSED and loaded showDelete true,
                // the card gets showDelete true; any other status forces false whatever the loaded
                // value.
                val payment = payment.copy(
                    showDelete =
                    if (isNotConverted) loadedState.schedulePayment.showDelete else false
                )
                VellaNo(
                    schedulePayment = payment,
                    modifier = Modifier.fillMaxWidth(),
                    onClickAction = { viewModel.sendEvent(SchedulePaymentIntent.CancelIntent) },
                )
            }

            is SchedulePaymentState.LoadingState -> {
                // The white background covers the full width while the state is loading.
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                )
            }
        }
    } else {
        FullScreenInfoView(
            title = stringResource(id = R.string.error_account_service_not_reachable_title),
            description = stringResource(id = R.string.error_account_service_not_reachable_msg),
            type = MessageState.ErrorState,
            primaryLabel = stringResource(id = R.string.refresh),
            modifier = Modifier.fillMaxWidth(),
            primaryAction = { viewModel.sendEvent(SchedulePaymentIntent.RefreshIntent) },
        )
    }
    // This is the delete confirmation, opened by ChallengeLoading: yes sends LoadIntent and no
    // runs an empty callback.
    EmeraldAlertDialog(
        title = stringResource(id = R.string.bblogon_popup_title_warning),
        message = stringResource(id = R.string.account_transaction_delete_confirmation_message),
        primaryButtonText = stringResource(id = R.string.account_transaction_delete_yes),
        secondaryButtonText = stringResource(id = R.string.generic_button_no),
        iconRes = R.drawable.attention,
        showEmeraldAlertDialog = showDeleteDialog,
        onPrimaryButtonClick = { viewModel.sendEvent(SchedulePaymentIntent.LoadIntent) },
        onSecondaryButtonClick = {}
    )
    // If errorResponse is null or its errors list is empty, the generic error string is used;
    // retry sends RetryIntent.
    EmeraldAlertDialog(
        title = stringResource(id = R.string.generic_error_title),
        message = errorResponse?.errors?.firstOrNull()?.message
            ?: stringResource(id = R.string.bblogon_errormessage_generic),
        primaryButtonText = stringResource(id = R.string.generic_button_retry),
        secondaryButtonText = stringResource(id = R.string.generic_button_cancel),
        iconRes = R.drawable.ic_error,
        showEmeraldAlertDialog = showErrorDialog,
        onPrimaryButtonClick = { viewModel.sendEvent(SchedulePaymentIntent.RetryIntent) },
        onSecondaryButtonClick = {}
    )
}
