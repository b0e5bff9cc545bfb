/*
 * Lists the states the presenter can report: loaded data with a download flag, an error message,
 * loading before any result, and a response without data.
 */
package app.opinion.events

import app.opinion.OpinionDetailsResponse

public sealed interface DetailsState {
  public data class Loaded(
    public val opinionDetailsResponse: OpinionDetailsResponse,
    public val showGEDetails: Boolean,
    public val isDownloading: Boolean,
  ) : DetailsState

  public data class Error(public val message: String) : DetailsState

  public data object Loading : DetailsState

  public data object Empty : DetailsState
}
