package viewmodel

import androidx.lifecycle.ViewModel
import app.accounts.formatting.AccountTransactionFormatter
import com.priletia.app.operations.Operation
import numbers.Formatters

/**
 * The operation whose details OperationDetailsFragment shows; shared with the hosting activity, so
 * the screen that opens the details sets it there.
 */
class OperationDetailsViewModel : ViewModel() {

    var operation: Operation? = null

    fun operationDetails(): Operation? = operation

    /**
     * Keeps a listed operation for the details screen, its texts as the list shows them: the
     * amount with its currency and two decimals, signed by its credit/debit indicator, the booking day as the app
     * writes dates (dd/MM/yyyy).
     */
    fun openDetails(listed: operations.Operation) {
        operation = Operation(
            description = listed.informationFirstText,
            amount = listed.transactionAmount?.let { AccountTransactionFormatter.creditDebitSign(listed.creditDebitIndicator) + Formatters.formatAmount(it, listed.transactionCurrency) },
            date = listed.bookingDate?.let { Formatters.formatDate(it) },
            label = listed.informationSecondText
        )
    }
}
