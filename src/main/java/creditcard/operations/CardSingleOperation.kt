/*
 * One card transaction parsed from JSON, with null-safe text accessors and a calendar date derived
 * from the raw timestamp string. The date feeds the month-level sorting and grouping, and hasData
 * tells the month whether the record carries any content.
 */
package creditcard.operations

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import numbers.Formatters
import validation.BooleanCombiner

data class CardSingleOperation(
    @com.google.gson.annotations.SerializedName("accountId")
    private val accountId: String? = null,
    @com.google.gson.annotations.SerializedName("city")
    private val city: String? = null,
    @com.google.gson.annotations.SerializedName("creditDebitIndicator")
    private val creditDebitIndicator: String? = null,
    @com.google.gson.annotations.SerializedName("creditcardAccountNumber")
    private val creditcardAccountNumber: String? = null,
    @com.google.gson.annotations.SerializedName("creditcardId")
    private val creditcardId: String? = null,
    @com.google.gson.annotations.SerializedName("merchant")
    private val merchant: String? = null,
    @com.google.gson.annotations.SerializedName("operationDateTime")
    private val _operationDateTime: String? = null,
    @com.google.gson.annotations.SerializedName("transactionAmount")
    val transactionAmount: Double? = null,
    @com.google.gson.annotations.SerializedName("transactionCurrency")
    private val transactionCurrency: String? = null,
) {

    fun getCity(): String {
        return city.orEmpty()
    }

    fun getMerchant(): String {
        return merchant.orEmpty()
    }

    /**
     * This is recomputed by parsing on every access, so each sort comparison and each grouping
     * call parses the string again.
     */
    val operationDate: LocalDate?
        get() = parseOperationDateTime()?.toLocalDate()

    fun formatTransactionAmount(): String {
        return transactionAmount?.let { amount ->
            Formatters.formatAmount(amount, transactionCurrency)
        }.orEmpty()
    }

    /**
     * The offset in the timestamp must be present to match the pattern but is not applied, so the
     * result keeps the wall-clock time as written. A malformed string throws
     * DateTimeParseException.
     */
    fun parseOperationDateTime(): LocalDateTime? {
        return _operationDateTime?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSXXX")) }
    }

    /**
     * creditcardAccountNumber is not among the checked fields, so that field alone does not count
     * as data.
     */
    fun hasData(): Boolean {
        return !BooleanCombiner.allNull(
            accountId,
            creditcardId,
            _operationDateTime,
            transactionAmount,
            transactionCurrency,
            merchant,
            city,
            creditDebitIndicator
        )
    }
}
