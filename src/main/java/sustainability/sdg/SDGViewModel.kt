/*
 * Supplies the presenter with the SDG from saved state and sends every incoming event to analytics
 * as well.
 */
package sustainability.sdg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import com.priletia.feature.sustainability.model.SDG
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

internal class SDGViewModel(
    savedStateHandle: SavedStateHandle,
    private val analytics: SDGAnalytics,
) : ComposeViewModel<SDGViewState, SDGEvent, SdgAction>() {

    /**
     * Read only on first use; if the key is missing, the first Content call throws.
     */
    private val sdg: SDG by lazy {
        savedStateHandle.get<SDG>("bundle_sustainability_sdg")
            ?: throw IllegalArgumentException("Required ParisAgreement param was not passed")
    }

    @Composable
    override fun Content(
        events: Flow<SDGEvent>,
        action: Channel<SdgAction>,
    ): SDGViewState {
        val viewState = sdgPresenter(events, action, sdg)
        // A second collector on the same events; restarts only when a new events flow is passed.
        LaunchedEffect(events) {
            events.collect(analytics::trackEvent)
        }
        return viewState
    }
}
