/*
 * Supplies disclaimer state by running the presenter with analytics and the disclaimer text from
 * saved state. It has no actions.
 */
package app.disclaimer

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.opinions.analytics.OpinionsAnalytics
import kg.ComposeViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class OpinionDisclaimerViewModel(
  private val talteDexAnalytics: OpinionsAnalytics,
  savedStateHandle: SavedStateHandle,
) : ComposeViewModel<DisclaimerState, DisclaimerEvent, Unit>() {
  /**
   * Read on first access. A missing DISCLAIMER entry throws IllegalArgumentException at that
   * point.
   */
  val disclaimer: String by lazy {
    requireNotNull(savedStateHandle.get<String>("DISCLAIMER")) {
      "Required disclaimer param was not passed"
    }
  }

  @Composable
  override fun Content(
    events: Flow<DisclaimerEvent>,
    action: Channel<Unit>,
  ): DisclaimerState = opinionDisclaimerPresenter(events, talteDexAnalytics, disclaimer)
}
