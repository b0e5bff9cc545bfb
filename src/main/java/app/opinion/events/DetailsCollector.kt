/*
 * Turns each DisclaimerEvent from a flow into analytics calls, writes to shared Compose state and
 * OpinionEvent messages on a channel. The caller owns every MutableState passed in and reads it
 * back, so these writes drive what the screen shows. On DisclaimerShown the collector downloads
 * and saves the report for the loaded response's id and keeps the downloading flag set around that
 * work. On DisclaimerAccepted it clears error and response and then calls relaunch to fetch again.
 */
package app.opinion.events

import androidx.compose.runtime.MutableState
import app.opinion.OpinionDetailsResponse
import app.opinion.data.TalteDexRepository
import app.opinions.analytics.OpinionsAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

public class DetailsCollector(
  private val tracked: MutableState<Boolean>,
  private val analytics: OpinionsAnalytics,
  private val action: Channel<OpinionEvent>,
  private val relaunch: () -> Unit,
  private val response: MutableState<OpinionDetailsResponse?>,
  private val scope: CoroutineScope,
  private val repository: TalteDexRepository,
  private val downloading: MutableState<Boolean>,
  private val isin: String,
  private val error: MutableState<Throwable?>,
) : FlowCollector<DisclaimerEvent> {
  override suspend fun emit(value: DisclaimerEvent) {
    when (value) {
      DisclaimerEvent.DisclaimerDismissed -> {
        // The flag stays true once set, so repeated dismissals track the opened event only once.
        if (!tracked.value) {
          analytics.trackItemDetailsOpened()
          tracked.value = true
        }
      }

      is DisclaimerEvent.Disclaimer -> {
        analytics.trackItemDetailsDisclaimerClick()
        action.send(OpinionEvent.NavigateToOpinionDisclaimer(value.disclaimer))
      }

      DisclaimerEvent.DisclaimerShown -> {
        analytics.trackDownloadOpinionClick()
        // If no response is loaded, or its data or id is null, nothing is downloaded, although the
        // click is still tracked.
        readResponse(response)?.data?.id?.let { id ->
          runCatching {
            // This is set inside runCatching, and both result branches reset it to false.
            writeDownloading(downloading, true)
            repository.downloadReport(id).let {
              repository.saveDownloadedReport(it, isin)
            }
          }.onFailure {
            writeDownloading(downloading, false)
            // A 404 HttpException becomes NavigateBack, and any other failure becomes ShowError.
            action.sendErrorAction(it)
          }.onSuccess {
            writeDownloading(downloading, false)
            action.send(OpinionEvent.OpenDownloadedFile(it))
          }
        }
      }

      DisclaimerEvent.DisclaimerAccepted -> {
        // Clearing both makes the presenter report Loading until the relaunched fetch writes a new
        // result.
        writeError(error, null)
        writeResponse(response, null)
        relaunch()
      }
    }
  }
}

private fun readResponse(s: MutableState<OpinionDetailsResponse?>) = s.value

private fun writeResponse(s: MutableState<OpinionDetailsResponse?>, r: OpinionDetailsResponse?) {
  s.value = r
}

private fun writeError(s: MutableState<Throwable?>, t: Throwable?) {
  s.value = t
}

private fun writeDownloading(s: MutableState<Boolean>, v: Boolean) {
  s.value = v
}
