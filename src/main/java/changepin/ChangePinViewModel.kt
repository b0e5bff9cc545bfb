/*
 * Connects the change-PIN screen to a presenter that reads UI events and emits one-off actions.
 * The view model holds the connectivity check and the PIN and OTP use cases. It hands these to
 * changePinPresenter while composition runs, and the presenter builds the ChangePinState the
 * screen draws.
 */
package changepin

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import network.ConnectivityChecker
import kg.ComposeViewModel
import com.priletia.app.login.pinpages.changepin.ChangePinAction
import com.priletia.app.login.pinpages.changepin.ChangePinState
import com.priletia.app.login.pinpages.changepin.PinChangeAction
import com.priletia.app.login.pinpages.changepin.changePinPresenter
import kotlinx.coroutines.flow.Flow
import login.pin.ChoosePinUseCase
import login.pin.VerifyOtpUseCase

class ChangePinViewModel(
    private val connectivity: ConnectivityChecker,
    private val pinUseCase: ChoosePinUseCase,
    private val otpUseCase: VerifyOtpUseCase,
) : ComposeViewModel<ChangePinState, ChangePinAction, PinChangeAction>() {

    @Composable
    override fun uiState(events: Flow<ChangePinAction>, action: ActionFlow<PinChangeAction>): ChangePinState {
        // The state is computed anew on each recomposition from the same injected dependencies and
        // the flows passed in by the base class.
        return changePinPresenter(
            events = events,
            action = action,
            connectivity = connectivity,
            pinUseCase = pinUseCase,
            otpUseCase = otpUseCase,
        )
    }
}
