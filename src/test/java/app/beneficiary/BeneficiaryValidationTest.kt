/*
 * Each test makes a fresh BeneficiaryViewModel and calls validateNewBeneficiary with a name, an
 * IBAN and two further strings. A false return comes with beneficiaryResult holding a status for
 * each field, while a true return leaves beneficiaryResult null. A Polish IBAN also needs the two
 * further strings. validateIban separately reports an IBAN already present in
 * externalCreditorAccounts as a duplicate.
 */
package app.beneficiary

import android.app.Application
import com.priletia.app.payments.model.ExternalCreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccountGrouped
import com.priletia.app.payments.model.SafeBeneficiaryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import validation.IbanValidator.ValidationResult

/** Adding a beneficiary: the form is refused with the failing field's status, or accepted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeneficiaryValidationTest {

    @Test
    fun invalidIbanIsRefused() {
        val viewModel = BeneficiaryViewModel()

        // This IBAN differs from the one accepted in validBeneficiaryIsAccepted only in its
        // spacing and its last digit.
        assertFalse(viewModel.validateNewBeneficiary("John Doe", "BE71 0961 2345 6768", "", ""))

        val result = viewModel.beneficiaryResult.value!!.data
        assertEquals(SafeBeneficiaryState.VALIDATION_ERROR, result.state)
        assertEquals(ValidationResult.IBAN_INVALID, result.ibanValidationStatus)
        // A valid name is still reported as VALIDATION_OK next to the failing IBAN.
        assertEquals(ValidationResult.VALIDATION_OK, result.nameValidationStatus)
    }

    @Test
    fun emptyNameIsRefused() {
        val viewModel = BeneficiaryViewModel()

        assertFalse(viewModel.validateNewBeneficiary("", "BE71096123456769", "", ""))

        assertEquals(ValidationResult.NAME_EMPTY, viewModel.beneficiaryResult.value!!.data.nameValidationStatus)
    }

    @Test
    fun validBeneficiaryIsAccepted() {
        val viewModel = BeneficiaryViewModel()

        assertTrue(viewModel.validateNewBeneficiary("John Doe", "BE71096123456769", "", ""))
        // Acceptance posts nothing, so beneficiaryResult has no value at all.
        assertNull(viewModel.beneficiaryResult.value)
    }

    @Test
    fun polishIbanNeedsCountryAndAddress() {
        val viewModel = BeneficiaryViewModel()

        // With both extra strings empty, the two Polish statuses are expected to be PAY_EMPTY and
        // ADDRESS_EMPTY.
        assertFalse(viewModel.validateNewBeneficiary("Jan Kowalski", "PL61109010140000071219812874", "", ""))

        val result = viewModel.beneficiaryResult.value!!.data
        assertEquals(ValidationResult.PAY_EMPTY, result.polandPaysValidationStatus)
        assertEquals(ValidationResult.ADDRESS_EMPTY, result.polandAddressValidationStatus)
        // The same view model accepts the same name and IBAN once a country and an address are
        // given.
        assertTrue(viewModel.validateNewBeneficiary("Jan Kowalski", "PL61109010140000071219812874", "Polska", "Warszawa 1"))
    }

    @Test
    fun knownIbanIsADuplicate() {
        val viewModel = BeneficiaryViewModel()
        // Known accounts are grouped under an alphabet letter, and validateIban looks inside the
        // groups.
        viewModel.externalCreditorAccounts = arrayListOf(
            ExternalCreditorAccountGrouped(alphabet = "J", accounts = arrayListOf(ExternalCreditorAccount(accountNumber = "BE71096123456769")))
        )

        assertEquals(ValidationResult.IBAN_DUPLICATE, viewModel.validateIban("BE71096123456769"))
        // An IBAN absent from the groups passes.
        assertEquals(ValidationResult.VALIDATION_OK, viewModel.validateIban("NL91ABNA0417164300"))
    }
}
