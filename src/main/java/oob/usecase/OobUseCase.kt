/*
 * Declares the OOB operations: a business event, an OTP reply with accept or reject, a pending id
 * and sign-object rejection.
 */
package oob.usecase

import com.priletia.app.oob.model.belgium.BelgiumTransaction
import com.priletia.app.oob.model.belgium.SignObject

interface OobUseCase {
    suspend fun sendBusinessEvent()
    suspend fun sendOobReply(otp: String?, isAccepted: Boolean): Boolean
    val pendingOobId: String?
    suspend fun rejectSignIds(signObjects: List<SignObject<BelgiumTransaction>>?): Boolean
}
