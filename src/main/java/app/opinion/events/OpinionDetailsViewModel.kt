/*
 * Connects the opinion-details presenter to the Compose-based view model, which feeds it
 * DisclaimerEvents and an OpinionEvent channel and exposes the DetailsState it returns. The ISIN
 * comes from the saved state and is read only when Content first needs it. The Germany feature
 * flag is read again on every composition of Content.
 */
package app.opinion.events

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import config.FeatureFlags
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kg.ComposeViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class OpinionDetailsViewModel(
    private val repository: TalteDexRepository,
    private val talteDexAnalytics: OpinionsAnalytics,
    savedStateHandle: SavedStateHandle
) :
    ComposeViewModel<DetailsState, DisclaimerEvent, OpinionEvent>() {

    /**
     * Lazy, so a missing "ISIN" argument throws IllegalArgumentException on the first composition
     * rather than at construction.
     */
    private val isin: String by lazy {
        savedStateHandle.get<String>("ISIN")
            ?: throw IllegalArgumentException("Required isin param was not passed")
    }

    @Composable
    override fun Content(
        events: Flow<DisclaimerEvent>,
        action: Channel<OpinionEvent>
    ): DetailsState {
        return detailsPresenter(
            events = events,
            action = action,
            repository = repository,
            talteDexAnalytics = talteDexAnalytics,
            isin = isin,
            showGermanyOpinion = FeatureFlags.isGermany()
        )
    }
}
