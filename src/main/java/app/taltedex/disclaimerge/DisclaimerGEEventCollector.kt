/*
 * Handles disclaimer screen events by changing state holders that the presenter owns, tracking
 * analytics and sending navigation actions. Because the presenter passes in its own holders, every
 * change here decides the next UI state that the presenter resolves.
 */
package app.taltedex.disclaimerge

import androidx.compose.runtime.MutableState
import app.opinion.DisclaimerResponse
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

internal class DisclaimerGEEventCollector(private val onRetry: () -> Unit,
                                          private val analytics: OpinionsAnalytics,
                                          private val action: Channel<DisclaimerGEAction>,
                                          private val loading: MutableState<Boolean>,
                                          private val error: MutableState<Throwable?>,
                                          private val response: MutableState<DisclaimerResponse?>
) : FlowCollector<DisclaimerGEEvent> {
    override suspend fun emit(value: DisclaimerGEEvent) {
        when(value) {
            DisclaimerGEEvent.Retry -> {
                // Clearing both values makes the presenter resolve to Loading until the new fetch
                // finishes.
                error.value = null
                response.value = null
                onRetry()
            }
            DisclaimerGEEvent.Submit -> {
                analytics.trackDisclaimerAgreeClick()
                // send may suspend until the channel accepts the action, and later events wait
                // while it does.
                action.send(DisclaimerGEAction.Proceed)
            }
            DisclaimerGEEvent.ScreenLoaded -> {
                // Here the loading flag only records that the opened event was tracked, so
                // repeated ScreenLoaded events log it once.
                if(!loading.value) {
                    analytics.trackBlockingDisclaimerOpened()
                    loading.value = true
                }
            }
        }
    }
}
