/*
 * Holds the details screen's state, fetches the instrument details for an isin, and collects
 * disclaimer events while the composition lives. The reload returned by relaunchableEffect for the
 * fetch block goes to the collector as its relaunch callback. The collector writes into the same
 * MutableState objects this function reads at its end, so each write triggers recomposition and a
 * fresh DetailsState.
 */
package app.opinion.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import effects.relaunchableEffect
import app.opinion.OpinionDetailsResponse
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

@Composable
public fun detailsPresenter(
  events: Flow<DisclaimerEvent>,
  action: Channel<OpinionEvent>,
  repository: TalteDexRepository,
  talteDexAnalytics: OpinionsAnalytics,
  isin: String,
  showGermanyOpinion: Boolean = false
): DetailsState {
  val response = remember { mutableStateOf<OpinionDetailsResponse?>(null) }
  val error = remember { mutableStateOf<Throwable?>(null) }
  val isDownloading = remember { mutableStateOf(false) }
  // Survives recreation so the "details opened" event is tracked only once
  val downloadingBoolean = rememberSaveable { mutableStateOf(false) }
  // The block is rebuilt only when repository or isin changes. A failure writes only error and a
  // success writes only response, so an older value stays until something clears it.
  val fetchOpinionDetails = remember<suspend CoroutineScope.() -> Unit>(repository, isin) {
    {
      val result: Result<OpinionDetailsResponse> = runCatching {
        repository.getInstrumentDetails(isin = isin)
      }
      result.exceptionOrNull()?.let { opinionDetailsError -> error.value = opinionDetailsError }
      if (result.isSuccess) response.value = result.getOrThrow()
    }
  }
  val reload: () -> Unit = relaunchableEffect(block = fetchOpinionDetails)
  // Because the effect is keyed on Unit, collection starts once per composition and is not
  // restarted when the remembered block is rebuilt. Inside it, this is the effect's coroutine
  // scope.
  LaunchedEffect(
    Unit,
    remember<suspend CoroutineScope.() -> Unit>(
      events,
      downloadingBoolean,
      talteDexAnalytics,
      action,
      repository,
      isin,
      reload
    ) {
      {
        events.collect(
          DetailsCollector(
            downloadingBoolean,
            talteDexAnalytics,
            action,
            reload,
            response,
            this,
            repository,
            isDownloading,
            isin,
            error
          )
        )
      }
    }
  )
  return opinionDetailsResponse(
      error = error.value,
      opinionDetailsResponse = response.value,
      isDownloading = isDownloading.value,
      showGermanyOpinion = showGermanyOpinion
  )
}

private fun opinionDetailsResponse(
  error: Throwable?,
  opinionDetailsResponse: OpinionDetailsResponse?,
  isDownloading: Boolean,
  showGermanyOpinion: Boolean
) = when {
  // The order decides the state. An error wins over any response and shows its message, or an
  // empty string if the message is null. A response with null data and no error gives Empty, and
  // no response or error gives Loading.
  error != null -> DetailsState.Error(message = error.message.orEmpty())
  opinionDetailsResponse != null && opinionDetailsResponse.data != null ->
      DetailsState.Loaded(
      opinionDetailsResponse = opinionDetailsResponse,
      showGEDetails = showGermanyOpinion,
      isDownloading = isDownloading
      )
  opinionDetailsResponse != null -> DetailsState.Empty
  else -> DetailsState.Loading
}

internal suspend fun Channel<OpinionEvent>.sendErrorAction(error: Throwable) = when {
  // Only HTTP 404 navigates back; every other error, including other HTTP codes, shows an error.
  error is HttpException && error.code() == 404 -> send(OpinionEvent.NavigateBack)
  else -> send(OpinionEvent.ShowError)
}
