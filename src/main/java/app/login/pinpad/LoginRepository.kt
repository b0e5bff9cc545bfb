package app.login.pinpad

import app.pulsar.provisioning.BusinessEvent
import app.pulsar.provisioning.PulsarLogonData
import com.google.gson.l_2
import com.priletia.app.registration.utils.model.SuccessResponse
import ok.D_2

/**
 * LoginRepositoryImpl reports failures of verifyOtp and sendDeviceDetails as
 * SuccessResponse(false, null) instead of passing them on.
 */
internal interface LoginRepository {
    suspend fun sendBusinessEvent(businessEvent: BusinessEvent)

    suspend fun verifyOtp(requestBody: D_2): SuccessResponse
    suspend fun sendDeviceDetails(requestBody: D_2): SuccessResponse

    suspend fun fetchPulsarCookies(): l_2
    suspend fun fetchInitCookies(): l_2
    suspend fun loginPulsar(pulsarLogonData: PulsarLogonData): l_2
}
