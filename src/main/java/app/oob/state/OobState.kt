/*
 * Sealed set of screen states: idle, multiple messages with a sign status, success with data, or
 * dismissed.
 */
package app.oob.state

import com.priletia.app.oob.model.OobData
import state.SignStatus

sealed class OobState {
    object Idle : OobState()
    data class MultipleMessages(val rejectSignIdsResult: SignStatus) : OobState()
    data class Success(val data: OobData) : OobState()
    object Dismissed : OobState()
}
