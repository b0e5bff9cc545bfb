/*
 * Builds the opinions screen state by handing the injected repository and analytics, plus an asset
 * class read from the saved navigation state, to opinionsPresenter. Content forwards the incoming
 * OpinionItem events and the OpinionRoute channel unchanged, and returns whatever OpinionsState
 * the presenter produces.
 */
package app.tags

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.investments.opinion.OpinionRoute
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.channels.Channel
import com.priletia.shared.investments.model.AssetClass
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel

class OpinionsViewModel(
    private val talteDexRepository: TalteDexRepository,
    private val talteDexAnalytics: OpinionsAnalytics,
    savedStateHandle: SavedStateHandle
) : ComposeViewModel<OpinionsState, OpinionItem, OpinionRoute>() {

    /**
     * Read from the handle on first access only and then cached; null when there is no
     * "ASSET_CLASS" entry.
     */
    private val assetClass: AssetClass? by lazy { savedStateHandle.get<AssetClass>("ASSET_CLASS") }

    @Composable
    override fun Content(
        events: Flow<OpinionItem>,
        action: Channel<OpinionRoute>
    ): OpinionsState {
        return opinionsPresenter(
            events,
            action,
            talteDexRepository,
            talteDexAnalytics,
            assetClass
        )
    }
}
