/*
 * Hosts the ESG presenter as a compose view model and feeds it the ESG object stored in saved
 * state under a fixed key.
 */
package app.sustainability2

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import kg.ComposeViewModel
import com.priletia.feature.sustainability.model.ESG
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class ESGViewModel(savedStateHandle: SavedStateHandle) :
    ComposeViewModel<ESGViewState, ESGEvent, ESGAction>() {

    /**
     * Lazy, so a missing ESG throws IllegalArgumentException only on first read inside Content,
     * not when the view model is constructed.
     */
    private val esg by lazy { readEsgFromSavedState(savedStateHandle) }

    @Composable
    override fun Content(
        events: Flow<ESGEvent>,
        action: Channel<ESGAction>
    ): ESGViewState = esgPresenter(esg, events, action)

    private fun readEsgFromSavedState(savedStateHandle: SavedStateHandle): ESG {
        return requireNotNull(
            savedStateHandle.get<ESG>(
                "bundle_sustainability_esg"
            )
        ) { "Required ESG param was not passed" }
    }
}
