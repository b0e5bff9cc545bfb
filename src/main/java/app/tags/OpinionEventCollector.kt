/*
 * Reacts to each OpinionItem emitted into the opinions event flow. A details click records
 * analytics and sends a navigation route into the shared action flow. A placeholder event records
 * analytics and sets the loading flag that the presenter also holds, so that analytics call is
 * made once while the flag stays true.
 */
package app.tags

import androidx.compose.runtime.MutableState
import app.channels.ActionFlow
import app.investments.opinion.OpinionRoute
import app.opinions.analytics.OpinionsAnalytics
import com.priletia.shared.investments.model.AssetClass
import kotlinx.coroutines.flow.FlowCollector

class OpinionEventCollector(
    private val analytics: OpinionsAnalytics,
    private val assetClass: AssetClass?,
    private val action: ActionFlow<OpinionRoute>,
    private val loading: MutableState<Boolean>,
) : FlowCollector<OpinionItem> {
    override suspend fun emit(event: OpinionItem) {
        collectEvent(event)
    }

    private suspend fun collectEvent(event: OpinionItem) {
        when (event) {
            is OpinionItem.OpinionDetails -> {
                analytics.trackOpinionsItemClick()
                // Looks up a held position by ISIN. If the asset class is null or no position
                // matches, the result is null and the click falls through to the plain
                // DetailsRoute.
                val position = assetClass?.positions?.firstOrNull { it.getIsin() == event.isin }
                if (position != null) {
                    action.send(
                        OpinionRoute.DetailsTabViewRoute(
                            event.isin,
                            position
                        )
                    )
                } else {
                    action.send(OpinionRoute.DetailsRoute(event.isin))
                }
            }

            is OpinionItem.Placeholder -> {
                // The first Placeholder sets the flag. Later Placeholders, which the screen sends
                // repeatedly, skip the tracking call as long as the flag stays true.
                if (!loading.value) {
                    analytics.trackModifiedOpinions()
                    loading.value = true
                }
            }
        }
    }
}
