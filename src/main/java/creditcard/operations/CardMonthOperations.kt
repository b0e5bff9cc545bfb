/*
 * Holds one month of card operations parsed from JSON and renders its nullable fields as display
 * text. groupOperationsByDate sorts the operations newest first with the private comparator, then
 * buckets them by calendar day; hasUnsettledOperations checks the month fields and each operation
 * for content.
 */
package creditcard.operations

import android.content.Context
import com.priletia.core.resources.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import numbers.Formatters.Companion.formatDate
import numbers.Formatters.Companion.formatTotalAmount
import numbers.Formatters.Companion.monthName
import validation.BooleanCombiner

data class CardMonthOperations(
    @com.google.gson.annotations.SerializedName("month")
    val monthIndex: Int? = null,
    @com.google.gson.annotations.SerializedName("operations")
    private val operations: List<CardSingleOperation>? = null,
    @com.google.gson.annotations.SerializedName("settlementAmount")
    private val settlementAmount: Double? = null,
    @com.google.gson.annotations.SerializedName("settlementCurrency")
    private val settlementCurrency: String? = null,
    @com.google.gson.annotations.SerializedName("settlementDate")
    private val settlementDate: String? = null,
    @com.google.gson.annotations.SerializedName("unsettledOperations")
    private val unsettledOperations: Boolean? = null,
    @com.google.gson.annotations.SerializedName("year")
    val year: Int? = null,
) {

    /**
     * Month and year are joined with no separator, so month 1 with year 12 gives "112", and a null
     * part appears as the text "null".
     */
    val periodLabel: String
        get() = "$monthIndex$year"

    fun outstandingMonthLabel(context: Context): String {
        return context.getString(R.string.card_operations_outstanding_month, monthName)
    }

    /**
     * Returns false when all six month-level fields pass BooleanCombiner.allNull or the list is
     * null; otherwise it returns true only if every operation has data, so an empty list yields
     * true.
     */
    fun hasUnsettledOperations(): Boolean {
        if (BooleanCombiner.allNull(
                monthIndex,
                settlementCurrency,
                year,
                unsettledOperations,
                settlementDate,
                settlementAmount
            )
        ) {
            return false
        }
        if (operations == null) {
            return false
        }
        return operations.all { operation ->
            operation.hasData()
        }
    }

    /**
     * Since sortedWith is stable and groupBy keeps first-seen key order, groups run newest day
     * first and undated operations come last.
     */
    fun groupOperationsByDate(): List<Pair<LocalDate?, List<CardSingleOperation>>> {
        return operations.orEmpty()
            .sortedWith(OperationDateComparator())
            .groupBy { operation ->
                operation.operationDate
            }.map { entry ->
                entry.key to entry.value
            }
    }

    fun formatSettlementAmount(): String {
        return settlementAmount?.let { amount ->
            amount.formatTotalAmount(formattedCurrency = settlementCurrency)
        }.orEmpty()
    }

    fun formatSettlementDate(): String {
        return settlementDate?.formatDate(
            originalPattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX",
            desiredPattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        )
            .orEmpty()
    }

    // Orders operations with the most recent date first
    private class OperationDateComparator: Comparator<CardSingleOperation> {

        /**
         * Nulls sort last: compareValues ranks null lowest, and swapping the arguments reverses
         * that.
         */
        override fun compare(single1: CardSingleOperation, single2: CardSingleOperation): Int {
            return compareValues(single2.operationDate, single1.operationDate)
        }
    }

    /**
     * The Int extension receives a zero-based index, so monthIndex 1 passes 0; a null monthIndex
     * gives an empty string.
     */
    val monthName: String
        get() = monthIndex?.let { index ->
            (index - 1).monthName(false)
        }.orEmpty()
}
