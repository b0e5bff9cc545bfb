/*
 * Retrofit calls that manage beneficiary contacts and fetch SEPA countries. Unlike AccountsApi,
 * these suspend calls return the converted body directly. As a result, a non-success HTTP status
 * reaches the caller as an HttpException rather than a Response to inspect.
 */
package app.payments.api

import com.priletia.app.payments.model.Contact
import com.priletia.app.payments.model.ContactAccount
import com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ContactApi {
    @DELETE("/beneficiary/v1/contacts/{contactId}")
    suspend fun deleteContact(@Path("contactId") contactId: String): JSONObject

    @POST("/beneficiary/v1/contacts")
    suspend fun addContact(@Body contact: Contact): AddBeneficiaryResponse

    @PUT("/beneficiary/v1/contacts/{contactId}/accounts/{accountId}")
    suspend fun updateContactAccount(
        @Path("contactId") contactId: String,
        @Path("accountId") accountId: String,
        @Body contact: ContactAccount
    ): JSONObject

    /**
     * The nullable return type lets an empty body come back as null instead of failing the call.
     */
    @GET("/payment/v1/sepa-countries")
    suspend fun getSepaCountries(): JsonObject?
}
