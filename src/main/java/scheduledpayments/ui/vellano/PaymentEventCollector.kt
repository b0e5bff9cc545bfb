/*
 * Routes each schedule-payment intent from the screen to an action, working on Compose state
 * holders that the presenter creates and shares with it. Load and Retry run the
 * delete-and-challenge flow, which reuses a sign object when one is already stored. Refresh clears
 * the error and the schedule, then calls back into the presenter to fetch again. Cancel only sends
 * a ChallengeLoading navigation event.
 */
package scheduledpayments.ui.vellano

import accountrepository.ContactPaymentService
import androidx.compose.runtime.MutableState
import app.channels.ActionFlow
import app.evvolix.EvvoLixApi
import app.evvolix.state.ChallengeState
import app.evvolix.state.SchedulePaymentIntent
import com.priletia.feature.evvolix.model.SchedulePayment
import com.priletia.shared.payments.model.SigningSignObject
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventCollector(
    private val navigate: ActionFlow<ChallengeState>,
    private val paymentId: String,
    private val loading: MutableState<Boolean>,
    private val paymentSummeryRepository: ContactPaymentService?,
    private val repository: EvvoLixApi,
    private val signObject: MutableState<SigningSignObject?>,
    private val paymentRequestHeader: HashMap<String, String>,
    private val fetchVellaNo: () -> Unit,
    private val error: MutableState<Throwable?>,
    private val schedulePayment: MutableState<SchedulePayment?>
):FlowCollector<SchedulePaymentIntent> {
    override suspend fun emit(value: SchedulePaymentIntent) {
        when (value) {
            // Both intents take the same path, so a retry goes straight to the challenge when
            // signObject was filled by an earlier attempt.
            SchedulePaymentIntent.LoadIntent, SchedulePaymentIntent.RetryIntent  -> {
                handleDeletePaymentClick(
                    paymentId,
                    loading,
                    paymentSummeryRepository,
                    repository,
                    navigate,
                    signObject,
                    paymentRequestHeader
                )
            }
            SchedulePaymentIntent.RefreshIntent -> {
                // A later successful fetch never resets error itself, so without this a stale
                // Error state would win over Loaded in toUiState.
                error.value = null
                schedulePayment.value = null
                fetchVellaNo()
            }
            SchedulePaymentIntent.CancelIntent -> {
                navigate.send(ChallengeState.ChallengeLoading)
            }
        }
    }
}
