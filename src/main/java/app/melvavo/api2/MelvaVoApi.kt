package app.melvavo.api2

import Ik.a_2
import Ik.f_2
import Ik.o_2
import app.language.SelectedLanguage
import com.google.gson.l_2
import com.priletia.network.apiclient.APICall

/**
 * Logon soft-token endpoints. Only enrollV5 takes the selected language; the other two take no
 * arguments.
 */
interface MelvaVoApi {

    @o_2("/melvavo/authenticated/logon/v5/enroll")
    fun enrollV5(@a_2 language: SelectedLanguage): APICall<l_2, Void>

    @o_2("/melvavo/authenticated/logon/v4/enroll")
    fun enrollV4(): APICall<l_2, Void>

    @f_2("/melvavo/authenticated/logon/v2/retrievephonenumber")
    fun retrievePhoneNumber(): APICall<l_2, Void>
}
