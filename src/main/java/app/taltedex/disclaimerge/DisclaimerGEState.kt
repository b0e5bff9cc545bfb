/*
 * Disclaimer screen states: not started, loading, or loaded holding a DisclaimerResponse.
 */
package app.taltedex.disclaimerge

import app.opinion.DisclaimerResponse

sealed interface DisclaimerGEState {
    object Initial : DisclaimerGEState
    object Loading : DisclaimerGEState
    data class Loaded(val disclaimerResponse: DisclaimerResponse) : DisclaimerGEState
}
