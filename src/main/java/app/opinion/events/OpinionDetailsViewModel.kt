package app.opinion.events

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.config.FeatureFlags
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kg.ComposeViewModel
import app.channels.g_2
import dk.f_2

class OpinionDetailsViewModel(
    private val repository: TalteDexRepository,
    private val talteDexAnalytics: OpinionsAnalytics,
    savedStateHandle: SavedStateHandle
) :
    ComposeViewModel<DetailsState, DisclaimerEvent, OpinionEvent>() {

    /**
     * Lazy, so a missing ISIN argument throws only on first read in uiState, not when the
     * ViewModel is constructed.
     */
    private val isin: String by lazy {
        savedStateHandle.get<String>("ISIN")
            ?: throw IllegalArgumentException("Required isin param was not passed")
    }

    @Composable
    override fun uiState(
        events: f_2<DisclaimerEvent>,
        action: g_2<OpinionEvent>
    ): DetailsState {
        // The feature flag is read each time uiState is composed, not cached.
        return detailsPresenter(
            events = events,
            action = action,
            repository = repository,
            analytics = talteDexAnalytics,
            isin = isin,
            lastEmeraldOpinionsTcBuyEnabled = FeatureFlags.isOpinionsTcBuyEnabled()
        )
    }
}
