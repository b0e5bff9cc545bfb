/*
 * Applies disclaimer events to the shared acknowledged flag. The first Acknowledged event tracks
 * analytics and sets the flag, so repeated sends from recomposition are ignored.
 */
package app.disclaimer

import androidx.compose.runtime.MutableState
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.flow.FlowCollector

class DisclaimerEventCollector(
  private val acknowledged: MutableState<Boolean>,
  private val analytics: OpinionsAnalytics,
) : FlowCollector<DisclaimerEvent> {
  override suspend fun emit(value: DisclaimerEvent) {
    handleEvent(value)
  }

  private suspend fun handleEvent(event: DisclaimerEvent) {
    when (event) {
      DisclaimerEvent.Acknowledged -> {
        if (!acknowledged.value) {
          analytics.trackItemDisclaimerOpened()
          acknowledged.value = true
        }
      }
    }
  }
}
