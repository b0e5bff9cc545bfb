package util

import account.search.AccountOperationsUtils

/**
 * Checks an amount filter's inputs: what may be typed (digits, one decimal separator, two decimals
 * at most), when an amount is valid (a complete amount within the search limit) and when a range is
 * reversed (from above to).
 */
object AmountInputValidator {

    fun isInputAllowed(text: String, amountRegex: Regex): Boolean {
        if (text.isEmpty()) return true
        val separators = text.count { it == ',' || it == '.' }
        val decimals = text.substringAfterLast(',', text.substringAfterLast('.', "")).let {
            if (separators == 0) "" else it
        }
        return text.matches(amountRegex) && separators < 2 && decimals.length <= 2
    }

    /**
     * A leading separator gets its zero: ",5" becomes "0,5".
     */
    fun formatAmount(text: String): String =
        if (text.startsWith(",") || text.startsWith(".")) "0$text" else text

    fun isAmountValid(text: String): Boolean =
        AccountOperationsUtils.isValidAmountInput(text, AmountPatterns.amountRegex()) &&
            AccountOperationsUtils.isAmountWithinLimit(text)

    fun isRangeInvalid(from: String, to: String): Boolean =
        AccountOperationsUtils.isAmountFromAboveTo(from, to)
}
