/*
 * Describes one credit card nested in AccountBalance.creditcards, as Gson reads it from JSON. Its
 * accessors turn nullable fields into display strings, returning "" when the source field is null,
 * and format amounts and dates through Formatters. The status text is mapped to CardStatus through
 * CardStatus.parse.
 */
package banking.model

import com.google.gson.annotations.SerializedName
import java.time.format.DateTimeFormatter
import numbers.Formatters

data class Creditcard(
    @SerializedName("activeCard") private val activeCard: Boolean? = null,
    @SerializedName("cardBalance") private val cardBalance: Double? = null,
    @SerializedName("cardBalanceDate") private val cardBalanceDate: String? = null,
    @SerializedName("cardCurrency") private val cardCurrency: String? = null,
    @SerializedName("cardExpiryDate") private val cardExpiryDate: String? = null,
    @SerializedName("cardName") private val cardName: String? = null,
    @SerializedName("cardNumber") private val cardNumber: String? = null,
    @SerializedName("cardType") private val cardType: String? = null,
    @SerializedName("creditcardId") private val creditcardId: String? = null,
    @SerializedName("date") private val date: String? = null,
    @SerializedName("transactionDetailShown") val transactionDetailShown: Boolean? = null,
    @SerializedName("creditCardStatus") private val creditCardStatus: String? = null
){

    /**
     * The currency may be null even when a balance is present; it is forwarded to formatAmount
     * unchanged.
     */
    fun formattedCardBalance(): String = cardBalance?.let {
        Formatters.formatAmount(it, cardCurrency)
    } ?: ""

    fun creditCardIdOrEmpty() : String = creditcardId ?: ""
    fun cardNameOrEmpty() : String = cardName ?: ""
    fun cardNumberOrEmpty() : String = cardNumber ?: ""
    fun cardTypeOrEmpty() : String = cardType ?: ""

    /**
     * No inputPattern is passed here, so formatDate's default input pattern applies, unlike the
     * account's booked date; the output is still dd/MM/yyyy.
     */
    fun formattedDate(): String = date?.let {
        Formatters.formatDate(it, outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    } ?: ""

    fun formattedCardExpiryDate(): String = cardExpiryDate?.let {
        Formatters.formatDate(it, outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    } ?: ""

    /**
     * Returns null when there is no status text; otherwise it returns whatever CardStatus.parse
     * gives for that text.
     */
    fun parseStatus(): CardStatus? = creditCardStatus?.let { CardStatus.parse(it) }
}
