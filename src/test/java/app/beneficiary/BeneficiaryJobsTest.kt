package app.beneficiary

import android.app.Application
import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.payments.api.AccountsApi
import app.payments.api.ContactApi
import app.payments.repository.BeneficiaryRepositoryImpl
import app.payments.repository.DebtorCreditorRepository
import app.toggles.DevelopmentToggles
import bankserver.PaymentRoutes
import com.priletia.app.payments.model.SafeBeneficiaryState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import payments.SignedInBank
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.LoadState
import validation.IbanValidator

/** The beneficiary jobs through the app's view models and repositories, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeneficiaryJobsTest {

    @get:Rule
    val bank = SignedInBank()
    private val server get() = bank.server
    private val retrofit get() = bank.retrofit
    private val clientId get() = bank.clientId

    @Before
    fun reset() {
        IbanValidator.errors.clear()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun beneficiaryViewModel() =
        BeneficiaryViewModel2(BeneficiaryRepositoryImpl(retrofit.create(ContactApi::class.java)), DevelopmentToggles())

    @Test
    fun addBeneficiarySavesItOnTheServer() {
        val viewModel = beneficiaryViewModel()

        viewModel.validateAndSaveBeneficiary("John Doe", "NL91 ABNA 0417 1643 00", "", "")

        waitFor { viewModel.beneficiaryResult.value?.data?.state == SafeBeneficiaryState.SUCCESS }
        assertEquals("NL91ABNA0417164300", viewModel.creditorAccount?.accountNumber)
        val saved = PaymentRoutes.book(clientId).contacts.values.single()
        assertEquals("John Doe", saved.name)
        assertEquals("NL91ABNA0417164300", saved.iban)
    }

    @Test
    fun invalidIbanIsRefusedBeforeAnyCall() {
        val viewModel = beneficiaryViewModel()

        viewModel.validateAndSaveBeneficiary("John Doe", "NL91 ABNA 0417 1643 01", "", "")

        assertEquals(SafeBeneficiaryState.VALIDATION_ERROR, viewModel.beneficiaryResult.value!!.data.state)
        assertTrue(PaymentRoutes.book(clientId).contacts.isEmpty())
        assertFalse(server.log.any { it.startsWith("POST /beneficiary") })
    }

    @Test
    fun beneficiaryListShowsTheSavedBeneficiariesByInitial() {
        val add = beneficiaryViewModel()
        add.validateAndSaveBeneficiary("Anna Smith", "NL91ABNA0417164300", "", "")
        waitFor { add.beneficiaryResult.value?.data?.state == SafeBeneficiaryState.SUCCESS }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)
        val list = DebtorCreditorAccountListViewModel(
            DebtorCreditorRepository(retrofit.create(AccountsApi::class.java), dispatchers)
        )

        list.loadExternalCreditorAccounts(1)

        waitFor { list.externalAccountsState.value?.data == LoadState.DONE }
        val groups = list.groupedExternalAccounts.value
        assertNotNull(groups)
        assertEquals("A", groups!!.single().alphabet)
        assertEquals("NL91ABNA0417164300", groups.single().accounts!!.single().accountNumber)
    }
}
