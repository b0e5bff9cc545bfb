package app.oob.state

import com.priletia.app.oob.model.OobData

/**
 * Idle and Dismissed are singletons. Only the other two states carry data.
 */
sealed class OobState {
    object Idle : OobState()
    data class MultipleMessages(val rejectSignIdsResult: RejectSignIdsResult) : OobState()
    data class Success(val data: OobData) : OobState()
    object Dismissed : OobState()
}
