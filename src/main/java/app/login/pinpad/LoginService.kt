package app.login.pinpad

import Gk.w_2
import Ik.a_2
import Ik.f_2
import Ik.o_2
import Ik.s_2
import app.pulsar.provisioning.BusinessEvent
import app.pulsar.provisioning.PulsarLogonData
import com.google.gson.l_2
import com.priletia.app.registration.utils.model.SuccessResponse
import ok.D_2

internal interface LoginService {
    /**
     * The return type is Unit, so no response body reaches the caller.
     */
    @o_2("/melvavo/authenticated/logon/sendbusinessevent")
    suspend fun sendBusinessEvent(@a_2 businessEvent: BusinessEvent)
    @o_2("/melvavo/authenticated/logon/otpcheck")
    suspend fun verifyOtp(@a_2 requestBody: D_2): w_2<SuccessResponse>

    @o_2("/melvavo/authenticated/logon/storedevicedetails")
    suspend fun storeDeviceDetails(@a_2 requestBody: D_2): w_2<SuccessResponse>

    @o_2("/melvavo/authenticated/logon/pulsarauthenticationcookies")
    suspend fun fetchPulsarCookies(): l_2

    /**
     * The {country} segment comes from the country argument; LoginRepositoryImpl passes "be" or
     * "fr". Authenticated and unauthenticated calls use separate path prefixes.
     */
    @f_2("/melvavo/unauthenticated/logon/{country}/initcookies")
    suspend fun fetchInitCookies(@s_2("country") country: String): l_2

    @o_2("/melvavo/unauthenticated/logon/{country}/v2/login")
    suspend fun loginPulsar(
        @s_2("country") country: String,
        @a_2 pulsarLogonData: PulsarLogonData
    ): l_2
}
