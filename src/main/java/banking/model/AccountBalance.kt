/*
 * Holds one account's balance as Gson reads it from the JSON keys named in SerializedName, and
 * turns its raw fields into display strings through Formatters. Each nullable field's accessor
 * returns an empty string when that field is null, so callers never get null text. The card total
 * has non-null declared defaults, so it is formatted without a null check. Per-card details come
 * from the nested Creditcard list.
 */
package banking.model

import com.google.gson.annotations.SerializedName
import java.time.format.DateTimeFormatter
import numbers.Formatters

data class AccountBalance(
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("bookedBalance") private val bookedBalance: Double? = null,
    @SerializedName("bookedBalanceCurrency") private val bookedBalanceCurrency: String? = null,
    @SerializedName("bookedBalanceDate") private val bookedBalanceDate: String? = null,
    @SerializedName("creditcardNb") val creditcardNb: Int? = null,
    @SerializedName("creditcardTotalBalance") private val creditcardTotalBalance: Double = 0.0,
    @SerializedName("creditcardTotalBalanceDate") private val creditcardTotalBalanceDate: String? = null,
    @SerializedName("creditcardTotalCurrency") private val creditcardTotalCurrency: String = "EUR",
    @SerializedName("creditcards") val creditcards: List<Creditcard> = emptyList(),
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("id") private val id: String? = null,
    @SerializedName("subtype") val subtype: String? = null,
    @SerializedName("subtypeId") private val subtypeId: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("typeId") private val typeId: String? = null,
){
    fun accountNumberOrEmpty() : String = accountNumber ?: ""
    /**
     * Formats only when bookedBalance is present; bookedBalanceCurrency may still be null and is
     * passed to formatAmount as it is.
     */
    fun formattedBookedBalance(): String = bookedBalance?.let {
        Formatters.formatAmount(it, bookedBalanceCurrency)
    } ?: ""

    /**
     * Expects a T-separated timestamp with milliseconds and a zone offset (XXX, for example
     * +01:00) and prints it as dd/MM/yyyy.
     */
    fun formattedBookedBalanceDate(): String = bookedBalanceDate?.let {
        Formatters.formatDate(
            it,
            inputPattern = "uuuu-MM-dd'T'HH:mm:ss.SSSXXX",
            outputFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        )
    } ?: ""

    fun formattedCreditCardTotalBalance(): String = Formatters.formatAmount(
        creditcardTotalBalance,
        creditcardTotalCurrency
    )

    /**
     * Only the first card's date is used, so an empty list or a first card without a date gives
     * "".
     */
    fun firstCardDate(): String = creditcards.firstOrNull()?.formattedDate() ?: ""

    fun hasCreditCards(): Boolean = creditcards.isNotEmpty()
}
