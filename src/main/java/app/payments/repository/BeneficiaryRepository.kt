/*
 * Suspending contract for beneficiary data: a raw JSON country list, adding a contact that returns
 * a response, and linking or deleting by contact id.
 */
package app.payments.repository

import com.google.gson.JsonObject
import com.priletia.app.payments.model.Contact
import com.priletia.app.payments.model.ContactAccount
import com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse

interface BeneficiaryRepository {
    suspend fun fetchCountries(): JsonObject
    suspend fun addBeneficiary(contact: Contact): AddBeneficiaryResponse
    suspend fun linkAccount(contact: ContactAccount, contactId: String, accountId: String)
    suspend fun deleteContact(contactId: String)
}
