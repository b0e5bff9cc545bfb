/*
 * A request is loading, has succeeded with untyped nullable data, or has failed with an optional
 * ErrorResponse.
 */
package pin

import com.priletia.shared.payments.model.ErrorResponse

sealed interface ResultState {
    data object Loading : ResultState
    data class Success(val data: Any?) : ResultState
    data class Error(val errorResponse: ErrorResponse?) : ResultState
}
