/*
 * Declares the enrolment and phone number retrieval endpoints; each returns an APICall typed with
 * JsonObject and Void, and only the v5 enrolment sends a request body.
 */
package app.melvavo.api2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import app.language.SelectedLanguage
import com.google.gson.JsonObject
import com.priletia.network.apiclient.APICall

interface MelvaVoApi {

    @POST("/melvavo/authenticated/logon/v5/enroll")
    fun enrollV5(@Body language: SelectedLanguage): APICall<JsonObject, Void>

    @POST("/melvavo/authenticated/logon/v4/enroll")
    fun enrollV4(): APICall<JsonObject, Void>

    @GET("/melvavo/authenticated/logon/v2/retrievephonenumber")
    fun retrievePhoneNumber(): APICall<JsonObject, Void>
}
