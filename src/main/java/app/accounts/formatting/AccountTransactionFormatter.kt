/*
 * Turns raw account and transaction fields into display values: signs, resource ids, localized
 * account names and relative book-date labels. buildOperations labels each transaction through
 * formatBookDate, which takes its today and yesterday strings from the application's current
 * activity, and then groups the resulting Operation objects by that label. The other functions are
 * stateless lookups with a fallback value.
 */
package app.accounts.formatting

import android.content.Context
import com.priletia.app.PrileTiaApplication
import com.priletia.app.accounts.operations.belgium.model.CreditDebitIndicator
import com.priletia.app.accounts.operations.belgium.model.Operation
import com.priletia.app.accounts.operations.belgium.model.Transactions
import com.priletia.core.resources.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AccountTransactionFormatter {

    const val ELECTRONIC_TRANSFER: String = "ELECTRONIC_TRANSFER"

    /**
     * Both the long and the four-letter codes are accepted; any other value, null included, gives
     * an empty string.
     */
    fun creditDebitSign(creditDebitIndicator: String?): String = when (creditDebitIndicator) {
        "CREDIT", "CRDT" -> "+"
        "DEBIT", "DBIT" -> "-"
        else -> ""
    }


    /**
     * Returns null for a null date, and parse throws ParseException unless the input is in
     * yyyy-MM-dd form. A date on the current calendar day gives the today label and the day before
     * gives the yesterday label; both labels are null when there is no current activity. Any other
     * date is written as weekday, day, short month and year in the default locale.
     */
    fun formatBookDate(date: String?): String? {
        val currentActivity = PrileTiaApplication.instance?.currentActivity
        val todayLabel = currentActivity?.getString(R.string.today)
        val yesterdayLabel = currentActivity?.getString(R.string.yesterday)
        val inputDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        val outputDateFormat = SimpleDateFormat(
            "EEEE d MMM yyyy",
            Locale.getDefault()
        )
        val parsedDate =
            inputDateFormat.parse(date ?: return null)
        val inputCal = Calendar.getInstance()
        inputCal.time = parsedDate
        val today = Calendar.getInstance()
        // Day, month and year are compared one field at a time, so the time of day plays no part.
        if (today[Calendar.DAY_OF_MONTH] == inputCal[Calendar.DAY_OF_MONTH] && today[Calendar.MONTH] == inputCal[Calendar.MONTH]
            && today[Calendar.YEAR] == inputCal[Calendar.YEAR]
        ) {
            return todayLabel
        }
        // the day before today, also across month and year boundaries
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        if (yesterday[Calendar.DAY_OF_MONTH] == inputCal[Calendar.DAY_OF_MONTH] && yesterday[Calendar.MONTH] == inputCal[Calendar.MONTH]
            && yesterday[Calendar.YEAR] == inputCal[Calendar.YEAR]
        ) {
            return yesterdayLabel
        }
        return outputDateFormat.format(parsedDate)
    }

    /**
     * Only the first space-separated word decides, and case matters: "SSA Long Portfolio" gives
     * the savings icon, while null or any other word gives the current-account icon.
     */
    fun accountIconRes(productType: String?): Int {
        return when (productType?.split(" ")?.get(0)) {
            "SSA" -> R.drawable.savings_account_icon
            "Investment" -> R.drawable.inventment_account_icon
            else -> R.drawable.current_account_icon

        }
    }

    /**
     * Zero and positive values both give an empty string.
     */
    fun amountSign(value: Double): String = if (value < 0) "-" else {
        ""
    }

    /**
     * A debit maps to the from-account label and a credit to the to-account label; anything else,
     * null included, gives null.
     */
    fun transactionLabelRes(creditDebitIndicator: String?): Int? {
        return when (creditDebitIndicator) {
            CreditDebitIndicator.DEBIT.value -> R.string.account_transaction_user_account_number_from_label
            CreditDebitIndicator.CREDIT.value -> R.string.account_transaction_user_account_number_to_label
            else -> null
        }
    }

    /**
     * Returns a flat list. For each distinct date label, in order of first appearance, it holds a
     * header Operation with only formattedDate, followed by that label's operations. For example,
     * labels today, today, older give header, op1, op2, header, op3. Null or empty input gives an
     * empty list, and a null label becomes the text "null", so all such transactions share one
     * group.
     */
    fun buildOperations(result: List<Transactions>?, accountNumber: String?): List<Operation> {
        var operationsList = emptyList<Operation>()
        var operationsListWithDate = emptyList<Operation>()
        result?.indices?.let { indices -> for (index in indices) {
            operationsList += Operation(
                accountNumber,
                result[index].counterpartyName.toString(),
                result[index].additionalInformationLines?.joinToString("\n"),
                result[index].counterpartyAccountNumber,
                result[index].amount.toString(),
                formatBookDate(result[index].bookDate).toString(),
                result[index].creditDebitIndicator,
                result[index].transactionType,
                result[index].shortDescription,
                result[index].transactionTypeId,
                0,
                transactionDate = result[index].bookDate
            )
        }
            operationsList.groupBy { it.formattedDate.toString() }
                .forEach { (key, value) ->
                    operationsListWithDate = operationsListWithDate + Operation(
                        formattedDate = key
                    ) + value
                }
        }
        return operationsListWithDate

    }

    /**
     * Maps account name codes to localized strings; unknown names and null are returned as given.
     */
    fun localizeAccountName(context: Context, accountName: String?): String? {
        return when (accountName) {
            "CURRENT" -> context.getString(R.string.current_account)
            "SSA_LONG" -> context.getString(R.string.ssa_long_account)
            "INVESTMENT" -> context.getString(R.string.investment_account)
            else -> accountName
        }
    }

    /**
     * Only exact full-text matches are localized; any other text or null is returned unchanged.
     */
    fun localizeAccountType(context: Context, accountType: String?): String? {
        return when (accountType) {
            "Current Account" -> context.getString(R.string.current_account)
            "Current Account - Pledged" -> context.getString(R.string.current_account_pledged)
            "Current Account - Blocked" -> context.getString(R.string.current_account_blocked)
            "SSA Long Portfolio" -> context.getString(R.string.ssa_long_account)
            "SSA Long Portfolio Pledged" -> context.getString(R.string.ssa_account_pledged)
            "SSA Long Portfolio Blocked" -> context.getString(R.string.ssa_account_blocked)
            "Investment Account" -> context.getString(R.string.investment_account)
            "Investment Account - Pledged" -> context.getString(R.string.investment_account_pledged)
            "Investment Account - Blocked" -> context.getString(R.string.investment_account_blocked)
            else -> accountType
        }
    }

}
