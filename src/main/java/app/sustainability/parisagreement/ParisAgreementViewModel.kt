/*
 * Supplies the Paris agreement screen's state by passing the stored ParisAgreement, the event flow
 * and the action channel to parisAgreementPresenter. The agreement is read lazily from
 * SavedStateHandle, so a missing entry throws IllegalArgumentException on first use in Content
 * rather than when the view model is built.
 */
package app.sustainability.parisagreement

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import com.priletia.feature.sustainability.model.ParisAgreement
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class ParisAgreementViewModel(savedStateHandle: SavedStateHandle) :
    ComposeViewModel<ParisAgreementViewState, SustainabilityNavigation, SustainabilityInfoNavigation>() {
    
    private val agreement: ParisAgreement by lazy {
        savedStateHandle.get<ParisAgreement>("bundle_sustainability_paris_agreement")
            ?: throw IllegalArgumentException(
                "Required ParisAgreement param was not passed"
            )
    }

    @Composable
    override fun Content(
        events: Flow<SustainabilityNavigation>,
        action: Channel<SustainabilityInfoNavigation>
    ): ParisAgreementViewState {
        return parisAgreementPresenter(
            agreement,
            events,
            action
        )
    }
}
