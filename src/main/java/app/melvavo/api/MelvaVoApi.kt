package app.melvavo.api

import Ik.a_2
import Ik.o_2
import com.google.gson.l_2
import ok.D_2

/**
 * Every call here sends a D_2 body and returns an l_2; the V1 and V2 resend calls differ only by
 * path.
 */
interface MelvaVoApi {

    /**
     * V2 resend registration code.
     */
    @o_2("/melvavo/authenticated/logon/v2/resendregistrationcode")
    suspend fun resendRegistrationCodeV2(@a_2 requestBody: D_2): l_2

    /**
     * OTP Check Service.
     */
    @o_2("/melvavo/authenticated/logon/otpcheck")
    suspend fun otpCheck(@a_2 requestBody: D_2): l_2

    /**
     * Resend registration code.
     */
    @o_2("/melvavo/authenticated/logon/resendregistrationcode")
    suspend fun resendRegistrationCodeV1(@a_2 requestBody: D_2): l_2

}
