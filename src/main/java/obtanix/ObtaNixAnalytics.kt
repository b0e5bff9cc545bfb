/*
 * Contract for logging screen close, user actions and each rendered signing state.
 */
package obtanix

interface ObtaNixAnalytics {

  fun trackClose()

  fun trackEvent(event: ObtaNixAction)

  fun trackState(state: SigningUiState)

}
