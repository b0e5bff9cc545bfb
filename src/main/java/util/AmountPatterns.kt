package util

import account.search.SearchConstants

/**
 * The pattern an amount filter input may hold: digits with either decimal separator.
 */
object AmountPatterns {
    fun amountRegex(): Regex = SearchConstants.amountRegex
}
