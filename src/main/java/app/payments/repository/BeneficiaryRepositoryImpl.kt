/*
 * Passes beneficiary (contact) calls straight to ContactApi: delete a contact, add one, link an
 * account to one, and load the SEPA countries. Two calls add handling of their own: delete and
 * countries.
 */
package app.payments.repository

import app.payments.api.ContactApi
import com.google.gson.JsonObject
import com.priletia.app.payments.model.Contact
import com.priletia.app.payments.model.ContactAccount
import com.priletia.app.payments.model.beneficiary.response.AddBeneficiaryResponse

class BeneficiaryRepositoryImpl(private val beneficiaryService: ContactApi) : BeneficiaryRepository {

    override suspend fun deleteContact(contactId: String) {
        // A NullPointerException from the delete call is caught and dropped, so the caller returns
        // as if the delete went through.
        try {
            beneficiaryService.deleteContact(contactId)
        } catch (ne: NullPointerException) {
            // Ignored
        }
    }

    override suspend fun addBeneficiary(contact: Contact): AddBeneficiaryResponse {
        return beneficiaryService.addContact(contact)
    }

    override suspend fun linkAccount(contact: ContactAccount, contactId: String, accountId: String) {
        // The API takes the ids first and the account body last, the reverse of this method's
        // parameter order.
        beneficiaryService.updateContactAccount(contactId, accountId, contact)
    }

    override suspend fun fetchCountries(): JsonObject {
        // A null reply becomes an empty JsonObject, so callers always get an object.
        return beneficiaryService.getSepaCountries() ?: JsonObject()
    }

}
