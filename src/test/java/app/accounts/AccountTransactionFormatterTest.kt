/*
 * Tests AccountTransactionFormatter's two helpers. buildOperations turns transactions into one
 * flat list in which a header row, with no account number, comes before each booking day's
 * operations. creditDebitSign maps an indicator string to "+", "-" or an empty string.
 */
package app.accounts

import android.app.Application
import app.accounts.formatting.AccountTransactionFormatter
import com.priletia.app.accounts.operations.belgium.model.Transactions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTransactionFormatterTest {

    @Test
    fun operationsAreGroupedUnderOneHeaderPerBookingDay() {
        // Two rows share 2020-03-02 and one falls on 2020-02-28, given newest day first.
        val rows = listOf(
            Transactions(amount = 12.5, counterpartyName = "Shop", creditDebitIndicator = "DEBIT", bookDate = "2020-03-02"),
            Transactions(amount = 100.0, counterpartyName = "Employer", creditDebitIndicator = "CREDIT", bookDate = "2020-03-02"),
            Transactions(amount = 7.0, counterpartyName = "Cafe", creditDebitIndicator = "DEBIT", bookDate = "2020-02-28"),
        )

        val list = AccountTransactionFormatter.buildOperations(rows, "BE71096123456769")

        // Two days and three operations give two headers plus three rows, which makes 5.
        assertEquals(5, list.size)
        // header, its two operations, then the next day's header and operation
        assertNull(list[0].accountNumber)
        assertEquals(list[0].formattedDate, list[1].formattedDate)
        assertEquals(list[0].formattedDate, list[2].formattedDate)
        // Operations keep their input order within a day: Shop first, then Employer.
        assertEquals(listOf("Shop", "Employer"), listOf(list[1].counterpartyName, list[2].counterpartyName))
        assertNull(list[3].accountNumber)
        assertEquals("Cafe", list[4].counterpartyName)
        // Operation rows carry the account number passed to buildOperations, and their
        // transactionDate is the raw book date string.
        assertEquals("BE71096123456769", list[4].accountNumber)
        assertEquals("2020-02-28", list[4].transactionDate)
        // A null transaction list yields an empty list, not null.
        assertEquals(emptyList<Any>(), AccountTransactionFormatter.buildOperations(null, "x"))
    }

    @Test
    fun signFollowsTheCreditDebitIndicator() {
        assertEquals("+", AccountTransactionFormatter.creditDebitSign("CREDIT"))
        // The short form CRDT counts as a credit just like CREDIT.
        assertEquals("+", AccountTransactionFormatter.creditDebitSign("CRDT"))
        assertEquals("-", AccountTransactionFormatter.creditDebitSign("DEBIT"))
        // A missing indicator gives an empty sign rather than a default.
        assertEquals("", AccountTransactionFormatter.creditDebitSign(null))
    }
}
