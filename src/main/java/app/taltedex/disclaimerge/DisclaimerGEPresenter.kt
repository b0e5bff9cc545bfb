/*
 * Produces the disclaimer screen state by fetching opinions from the repository and reacting to
 * screen events. The result and the error live in remembered state that the event collector also
 * changes. On each composition that state is mapped to Loading, Loaded or Initial.
 */
package app.taltedex.disclaimerge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.opinion.DisclaimerResponse
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.channels.Channel
import effects.relaunchableEffect
import kotlinx.coroutines.flow.Flow

@Composable
internal fun disclaimerGEPresenter(events: Flow<DisclaimerGEEvent>,
                       action: Channel<DisclaimerGEAction>,
                       repository: TalteDexRepository,
                       talteDexAnalytics: OpinionsAnalytics
) : DisclaimerGEState {

    val disclaimer = remember { mutableStateOf<DisclaimerResponse?>(null) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    // This flag is saveable, so after the state is restored the opened event is not tracked a
    // second time.
    val loading = rememberSaveable { mutableStateOf(false) }

    // getDisclaimer is the onRetry callback given to the collector, so Retry runs this fetch
    // again.
    val getDisclaimer = relaunchableEffect(Unit) {
        val disclaimerResult = runCatching { repository.getOpinions() }
        disclaimerResult.exceptionOrNull()?.let {
            error.error = it
        }
        // A success clears any earlier error, so the state can move from Initial to Loaded.
        if (disclaimerResult.isSuccess) {
            error.error = null
            disclaimer.response = disclaimerResult.getOrNull()
        }
    }

    // The collector is keyed on Unit, so it is created once and collects for as long as this
    // presenter stays in composition.
    LaunchedEffect(Unit) {
        events.collect(DisclaimerGEEventCollector(getDisclaimer, talteDexAnalytics, action, loading, error, disclaimer))
    }

    return resolveUiState(error.error, disclaimer.response)
}

private var MutableState<DisclaimerResponse?>.response: DisclaimerResponse?
    get() = value
    set(fetchedDisclaimer) {
        value = fetchedDisclaimer
    }

private var MutableState<Throwable?>.error: Throwable?
    get() = value
    set(disclaimerError) {
        value = disclaimerError
    }

/**
 * An error takes precedence over a response. If there is neither, for example before the first
 * fetch returns or right after Retry, the state is Loading.
 */
private fun resolveUiState(error: Throwable?, disclaimerResponse: DisclaimerResponse?
): DisclaimerGEState = if (error != null) {
    DisclaimerGEState.Initial
} else {
    disclaimerResponse?.let { DisclaimerGEState.Loaded(disclaimerResponse) } ?: DisclaimerGEState.Loading
}
