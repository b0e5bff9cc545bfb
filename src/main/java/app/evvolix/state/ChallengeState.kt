/*
 * States of a challenge request: initial, loading, success carrying the GenerateChallengeResponse,
 * or error.
 */
package app.evvolix.state

import com.priletia.shared.payments.model.ErrorResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse

sealed interface ChallengeState {
	/** Before any challenge was asked for. */
	object ChallengeInit : ChallengeState
	object ChallengeLoading : ChallengeState
	class ChallengeSuccess(val generateChallengeResponse: GenerateChallengeResponse) : ChallengeState
	/**
	 * error is nullable, so consumers must handle a failure that has no ErrorResponse.
	 */
	class ChallengeError(val error: ErrorResponse?) : ChallengeState
}
