package app.network.api

import com.priletia.app.newpayments.model.AddBeneficiaryResponse
import com.priletia.app.newpayments.model.Contact
import com.priletia.app.newpayments.model.GenerateChallengeRequest
import com.priletia.shared.payments.model.GenerateChallengeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * API interface responsible for managing external payment beneficiaries.
 *
 * This interface provides endpoints for:
 * - Creating new beneficiary contacts
 * - Generating signing challenges
 */
interface BeneficiaryContactApi {

    /**
     * Creates a new external beneficiary contact.
     *
     * @param contact The contact information to be added
     * @return API response containing the created beneficiary details
     */
    @POST("/beneficiary/v1/contacts")
    suspend fun addContact(
        @Body contact: Contact?
    ): Response<AddBeneficiaryResponse>

    /**
     * Generates a signing challenge.
     *
     * @param headers Additional HTTP headers sent with the request
     * @param generateChallengeRequest Parameters of the challenge to generate
     * @return API response containing the generated challenge
     */
    @POST("/signing/v2/generate-challenge")
    suspend fun generateChallenge(
        @HeaderMap headers: Map<String, String>?,
        @Body generateChallengeRequest: GenerateChallengeRequest?
    ): Response<GenerateChallengeResponse>
}
