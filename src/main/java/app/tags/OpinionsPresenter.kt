/*
 * Builds the opinions screen state during composition. One effect loads the repository's opinion
 * pages, drops consecutive duplicates, caches them in the effect's scope and stores the flow in
 * remembered state. A second effect feeds incoming events to an OpinionEventCollector that shares
 * the saveable loading flag. Until the first effect has run, the returned state carries a null
 * paging flow.
 */
package app.tags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.channels.ActionFlow
import app.config.FeatureFlags
import app.investments.opinion.OpinionRoute
import app.opinion.Opinion
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import com.priletia.shared.investments.model.AssetClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun opinionsPresenter(
    events: Flow<OpinionItem>,
    action: ActionFlow<OpinionRoute>,
    repository: TalteDexRepository,
    talteDexAnalytics: OpinionsAnalytics,
    assetClass: AssetClass? = null
): OpinionsState {
    // Uses plain remember, so the paging flow is rebuilt whenever composition is recreated. Only
    // isLoading survives in saved state through rememberSaveable.
    val pagingState: MutableState<Flow<PagingData<Opinion>>?> = remember { mutableStateOf(null) }
    val isLoading: MutableState<Boolean> = rememberSaveable { createLoadingFlag() }

    // Keyed on Unit, so this runs once per entry into composition. cachedIn(this) ties the paging
    // cache to this effect's scope, which ends when the presenter leaves composition.
    LaunchedEffect(Unit) {
        val opinions = repository.getOpinionPages().distinctUntilChanged().cachedIn(this)
        pagingState.setPagingData(pagingState, opinions)
    }
    // collect suspends for as long as the effect lives, so it needs its own LaunchedEffect rather
    // than sharing the loading one.
    LaunchedEffect(Unit) {
            events.collect(
                OpinionEventCollector(talteDexAnalytics, assetClass, action, isLoading)
            )
    }
    // Reading the state's value here makes this composable recompose once the paging flow is
    // stored.
    return OpinionsState(
        pagingState.getPagingData(),
        FeatureFlags.isOpinionHeaderEnabled()
    )
}

private fun MutableState<Flow<PagingData<Opinion>>?>.getPagingData() = value

/**
 * Assigns to the pagingState argument, not to the receiver. The single caller passes the same
 * object as both.
 */
private fun MutableState<Flow<PagingData<Opinion>>?>.setPagingData(
    pagingState: MutableState<Flow<PagingData<Opinion>>?>,
    cachedIn: Flow<PagingData<Opinion>>
) {
    pagingState.value = cachedIn
}

private fun createLoadingFlag() = mutableStateOf(false)
