/*
 * Checks that the internal creditor list for a payment holds the client's own accounts except the
 * chosen debtor account. The helper creditorsFor sets the debtor, resets the state to LOADING,
 * starts the load, waits on SignedInShell.idleUntil and then flattens the groups into account
 * numbers. Calling it twice with swapped debtors shows that the second list still offers the
 * account excluded the first time.
 */
package app.beneficiary

import android.app.Application
import app.coroutines.AppCoroutineDispatchers
import app.payments.api.AccountsApi
import app.payments.repository.DebtorCreditorRepository
import app.util.Resource
import bankserver.PaymentRoutes
import com.priletia.shared.payments.model.DebtorAccount
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.SignedInBank
import state.LoadState

/** A payment's internal creditor list against the stand-in server: the client's own accounts but the debtor account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalCreditorChoiceTest {

    @get:Rule
    val bank = SignedInBank()

    @Test
    fun anEarlierDebtorAccountIsACreditorAgain() {
        val viewModel = DebtorCreditorAccountListViewModel(DebtorCreditorRepository(bank.retrofit.create(AccountsApi::class.java),
            AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main)))
        // Destructuring takes the first two accounts' IBANs and throws if the book holds fewer
        // than two.
        val (current, savings) = PaymentRoutes.book(bank.clientId).accounts.values.map { it.iban }
        fun creditorsFor(debtor: String): List<String?> {
            viewModel.setDebtorAccount(DebtorAccount(accountNumber = debtor))
            // Resetting to LOADING stops the wait below from returning at once on the DONE left by
            // the previous call.
            viewModel.internalAccountsState.value = Resource(LoadState.LOADING)
            viewModel.loadInternalCreditorAccounts()
            postbox.SignedInShell.idleUntil { viewModel.internalAccountsState.value?.data != LoadState.LOADING }
            assertEquals(LoadState.DONE, viewModel.internalAccountsState.value?.data)
            // Null groups or null account lists flatten to nothing instead of throwing.
            return viewModel.internalAccountGroups.value?.accountGroups.orEmpty().flatMap { it.accounts.orEmpty() }.map { it.accountNumber }
        }

        assertEquals(listOf(savings), creditorsFor(current))
        // The second list comes from the one fetched first.
        assertEquals(listOf(current), creditorsFor(savings))
    }
}
