/*
 * Backs VellaNoScreen by delegating its state computation to vellaNoPresenter. It passes along the
 * payment id from saved state, the intent stream, the action channel, the repositories and the
 * request headers.
 */
package scheduledpayments.ui.vellano

import accountrepository.ContactPaymentService
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.channels.ActionFlow
import app.evvolix.EvvoLixApi
import app.evvolix.state.ChallengeState
import app.evvolix.state.SchedulePaymentIntent
import app.evvolix.state.SchedulePaymentState
import kg.ComposeViewModel
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class VellaNoViewModel(
    private var savedStateHandle: SavedStateHandle,
    private var repository: EvvoLixApi,
    private var paymentSummeryRepository: ContactPaymentService?,
    private val paymentRequestHeader: HashMap<String, String>
) : ComposeViewModel<SchedulePaymentState, SchedulePaymentIntent, ChallengeState>() {

    /**
     * Being lazy, a missing PAYMENT_ID throws IllegalArgumentException on the first uiState call
     * rather than at construction.
     */
    private val paymentId by lazy {
        savedStateHandle.get<String>("PAYMENT_ID") ?: throw IllegalArgumentException("Required paymentId param was not passed")
    }
    @Composable
    override fun uiState(
        events: Flow<SchedulePaymentIntent>,
        action: ActionFlow<ChallengeState>
    ): SchedulePaymentState {
        // This is composable, so the presenter recomputes the state on each recomposition from the
        // events it has collected.
        return vellaNoPresenter(
            paymentId,
            events,
            action,
            repository,
            paymentSummeryRepository,
            paymentRequestHeader
        )
    }
}
