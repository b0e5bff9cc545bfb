/*
 * Adapts the choose-PIN screen to ComposeViewModel. Its composable uiState hands the incoming
 * event flow and the result action channel, with the logout repository, connectivity checker and
 * use case, to choosePinPresenter, and the ChoosePinState it returns becomes the screen state.
 */
package login.pin.viewmodel

import androidx.compose.runtime.Composable
import app.channels.ActionFlow
import kg.ComposeViewModel
import app.logout.LogoutRepository
import network.ConnectivityChecker
import com.priletia.app.login.pinpages.choosepin.ChoosePinEvent
import com.priletia.app.login.pinpages.choosepin.ChoosePinResult
import com.priletia.app.login.pinpages.choosepin.ChoosePinState
import com.priletia.app.login.pinpages.choosepin.choosePinPresenter
import kotlinx.coroutines.flow.Flow
import login.pin.ChoosePinUseCase

class ChoosePinViewModel(private val logoutRepository: LogoutRepository,
                         private val connectivity: ConnectivityChecker,
                         private val useCase: ChoosePinUseCase) : ComposeViewModel<ChoosePinState, ChoosePinEvent, ChoosePinResult>() {

    /**
     * Holds no state itself, and each call delegates entirely to the presenter.
     */
    @Composable
    override fun uiState(events: Flow<ChoosePinEvent>, action: ActionFlow<ChoosePinResult>): ChoosePinState {
        return choosePinPresenter(events, action, logoutRepository, connectivity, useCase)
    }
}
