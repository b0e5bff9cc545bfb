/*
 * Builds disclaimer state by keeping an acknowledged flag and collecting events into
 * DisclaimerEventCollector. It always returns the loaded text.
 */
package app.disclaimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.flow.Flow

@Composable
fun opinionDisclaimerPresenter(
  events: Flow<DisclaimerEvent>,
  talteDexAnalytics: OpinionsAnalytics,
  disclaimer: String,
): DisclaimerState {
  // The saved flag survives recreation, so analytics are not tracked again.
  val acknowledged = rememberSaveable { createAcknowledgedState() }
  // The Unit key starts collection once, not on every recomposition.
  LaunchedEffect(Unit) {
    events.collect(DisclaimerEventCollector(acknowledged, talteDexAnalytics))
  }
  return DisclaimerState.Loaded(disclaimer)
}

fun createAcknowledgedState(): MutableState<Boolean> = mutableStateOf(false)
