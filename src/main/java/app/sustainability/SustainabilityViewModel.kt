/*
 * Builds the Sustainability screen state inside Compose: the presenter turns the incoming event
 * flow, the action channel and both repositories into a view state, while the same event flow is
 * also passed to analytics.
 */
package app.sustainability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import portfolios.PortfoliosActivityRepository
import sustainability.repository.SustainabilityRepository
import kg.ComposeViewModel

class SustainabilityViewModel(
    private val sustainabilityRepository: SustainabilityRepository,
    private val portfoliosActivityRepository: PortfoliosActivityRepository,
    private val analytics: SustainabilityAnalytics,
) : ComposeViewModel<SustainabilityViewState, SustainabilityEvent, SustainabilityAction>() {
    @Composable
    override fun Content(
        events: Flow<SustainabilityEvent>,
        action: Channel<SustainabilityAction>
    ): SustainabilityViewState {
        val uiState = sustainabilityPresenter(
            events = events,
            action = action,
            sustainabilityRepository = sustainabilityRepository,
            portfoliosActivityRepository = portfoliosActivityRepository,
        )

        // Keyed on the events flow, so collection restarts only when a different flow instance
        // arrives; it is collected here separately from the presenter.
        LaunchedEffect(events) {
            events.collect(analytics::trackEvent)
        }

        return uiState
    }
}
