/*
 * Shared constants for the transaction search screen: page size, input limits, date patterns,
 * decimal symbols, default English labels, keys for the two stored recent searches, and the
 * regexes that filter typed input.
 */
package account.search

object SearchConstants {
    const val TRANSACTION_PAGE_SIZE = 20
    const val ICON_OPACITY = 0.54f
    const val VALID_DAYS_AMOUNT = 149L
    const val RANGE_INPUT_FOCUS_DELAY_DURATION = 10L
    const val MAX_INPUT_AMOUNT = 999999999.99
    const val TODAY = "Today"
    const val YESTERDAY = "Yesterday"
    const val BOOK_DATE_FORMAT = "yyyy-MM-dd"
    const val OUTPUT_DATE_FORMAT = "EEEE d MMMM yyyy"
    const val DD_MM_YYYY_DATE_FORMAT = "dd/MM/yyyy"
    const val TRANSACTION_CREDIT = "CREDIT"
    const val TRANSACTION_DEBIT = "DEBIT"
    const val FRANCE_DECIMAL_SYMBOL = ","
    const val NON_FRANCE_DECIMAL_SYMBOL = "."
    const val FROM_DEFAULT_EN = "From"
    const val TO_DEFAULT_EN = "To"
    const val DATE_DEFAULT_EN = "Date"
    const val AMOUNT_DEFAULT_EN = "Amount"
    const val EURO_CURRENCY = "EUR"
    const val SEARCH_RESULT_ITEM_WEIGHT = 3.5f
    const val FIRST_RECENT_SEARCH = "MOVEMENT_SEARCH_FIRST_RECENT_SEARCH"
    const val SECOND_RECENT_SEARCH = "MOVEMENT_SEARCH_SECOND_RECENT_SEARCH"
    /**
     * Matches one or more digits, dots or commas in any order.
     */
    val amountRegex = Regex("[0-9.,]+")
    /**
     * Matches one or more characters from a fixed set of letters, accented letters, digits, space
     * and some punctuation.
     */
    val textRegex = Regex("[-`@\$%&=:;’,./A-Za-z0-9ÀÂÇÉÈÊËÎÏÔÛÙÜŸÑÆŒàâçéèêëîïôûùüÿñæœ ]+")
}
