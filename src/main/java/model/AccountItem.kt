package model

import operations.Operation
import java.time.LocalDate

/**
 * The rows of an account's paged operations list: an operation, or the date header above a day's
 * operations.
 */
sealed class AccountItem {
    data class OperationItem(val operation: Operation) : AccountItem()

    data class DateItem(val date: LocalDate) : AccountItem()
}
