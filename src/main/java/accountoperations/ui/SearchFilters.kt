package accountoperations.ui

/** The filters of the operations search sheet. */
enum class FilterKind { TYPE, DATE, AMOUNT }

/** The operation type a search keeps. */
enum class FilterType { DEBIT, CREDIT }

/** The bound of the amount filter being edited. */
enum class AmountType { FROM, TO }

/** The bound of the date filter being edited. */
enum class DateType { FROM, TO }

/** What made a search or a load fail, to pick the message shown. */
enum class ErrorSource {
    REFRESH,
    APPEND,
    NO_DATA,
    SEARCH_INPUT,
    AMOUNT_INPUT_NOT_WITHIN_MAX_VALUE,
    AMOUNT_INPUT_INVALID_RANGE,
}

/** What a new search keeps on screen meanwhile: the results already shown, or the recent searches. */
enum class ResultRetentionPolicy { RETAIN_RESULT, RETAIN_RECENT }
