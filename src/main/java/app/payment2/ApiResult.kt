/*
 * An API call's state: idle, loading, success with untyped data, or failure with a nullable error.
 */
package app.payment2

import com.priletia.shared.payments.model.ErrorResponse

sealed class ApiResult {
    object Idle : ApiResult()
    object Loading : ApiResult()
    class Success(val data: Any?) : ApiResult()
    class Failure(val error: ErrorResponse?) : ApiResult()
}
