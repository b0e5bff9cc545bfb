/*
 * Holds one investment transaction read from JSON through Gson field names and passed between
 * Android components as a Parcelable. Each nullable field has a formatter or display getter that
 * turns a missing value into an empty string or a placeholder. getDisplayFields gathers those
 * results under localized labels. The helpers read only this object's own immutable fields, so
 * they can be called in any order.
 */
package com.priletia.feature.transactions.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priletia.core.resources.R
import com.priletia.shared.models.formatter.Amount
import kotlinx.parcelize.Parcelize
import numbers.Formatters

/**
 * Parcelize writes every constructor property to the parcel, private ones included, and JSON keys
 * that are absent leave their properties null.
 */
@Parcelize
data class Transaction(
    @SerializedName("assetClass")      private val assetClass: String? = null,
    @SerializedName("closingPrice")    private val closingPrice: Amount? = null,
    @SerializedName("exchRate")        private val exchRate: Double? = null,
    @SerializedName("executionPrice")  val executionPrice: Amount? = null,
    @SerializedName("fees")            private val fees: Amount? = null,
    @SerializedName("grossAmount")     private val grossAmount: Amount? = null,
    @SerializedName("instrCode")       private val instrCode: String? = null,
    @SerializedName("instrName")       val instrName: String? = null,
    @SerializedName("isin")            private val isin: String? = null,
    @SerializedName("market")          private val market: String? = null,
    @SerializedName("nature")          val nature: String? = null,
    @SerializedName("natureCode")      val natureCode: String? = null,
    @SerializedName("netAmount")       val netAmount: Amount? = null,
    @SerializedName("operationCode")   private val operationCode: String? = null,
    @SerializedName("operationDate")   val operationDate: Long? = null,
    @SerializedName("quantity")        val quantity: Double? = null,
    @SerializedName("refNetAmount")    val refNetAmount: Amount? = null,
    @SerializedName("settlementDate")  private val settlementDate: Long? = null,
    @SerializedName("taxes")           private val taxes: Amount? = null
) : Parcelable {

    // Maps localized labels to display values, skipping empty values.
    fun getDisplayFields(context: Context): Map<String, String> {
        // Keys stay as resource IDs until after filtering, so getString runs only for rows that
        // are kept. mapOf keeps insertion order, so rows come out in the order listed here. If two
        // labels resolve to the same text, mapKeys keeps the later value. Instrument name and
        // reference net amount never fall back to an empty string, so those rows stay unless
        // formatted() itself returns empty text.
        return mapOf(
            R.string.investments_nature            to displayNature,
            R.string.investments_instr_name        to displayInstrName,
            R.string.investments_quantity          to formatQuantity(),
            R.string.investments_asset_class       to getAssetClass(),
            R.string.investments_operation_date    to formatOperationDate(),
            R.string.investments_settlement_date   to formatSettlementDate(),
            R.string.investments_isin              to displayIsin,
            R.string.investments_ref_net_amount    to formatRefNetAmount(),
            R.string.investments_execution_price   to formatExecutionPrice(),
            R.string.investments_exch_rate         to formatExchRate(),
            R.string.investments_taxes             to formatTaxes(),
            R.string.investments_fees              to formatFees(),
            R.string.investments_market            to displayMarket
        ).filter { it.value.isNotEmpty() }
            .mapKeys { context.getString(it.key) }
    }

    /**
     * Returns an empty string when the asset class is absent, so getDisplayFields drops that row.
     */
    fun getAssetClass(): String = assetClass ?: ""

    /**
     * The exchange rate uses the same decimal formatter as quantity, and an absent rate gives an
     * empty string.
     */
    fun formatExchRate(): String = exchRate?.let { Formatters.formatDecimal(it) } ?: ""

    fun formatExecutionPrice(): String = executionPrice?.let { it.formatted() } ?: ""

    fun formatFees(): String = fees?.let { it.formatted() } ?: ""

    /**
     * Falls back to "-" rather than an empty string, so the instrument name row is kept even when
     * the name is missing.
     */
    val displayInstrName: String get() = instrName ?: "-"

    val displayIsin: String get() = isin ?: ""

    val displayMarket: String get() = market ?: ""

    val displayNature: String get() = nature ?: ""

    fun formatOperationDate(): String = operationDate?.let { Formatters.formatDate(it) } ?: ""

    fun formatQuantity(): String = quantity?.let { Formatters.formatDecimal(it) } ?: ""

    /**
     * The elvis operator binds more loosely than +, so the whole concatenation is the fallback.
     * For example, a missing-value label X gives "--X--".
     */
    fun formatRefNetAmount(): String = refNetAmount?.formatted()
        ?: "--" + Formatters.missingValueLabel() + "--"

    /**
     * Uses the same date formatter as formatOperationDate, applied to the settlement timestamp.
     */
    fun formatSettlementDate(): String = settlementDate?.let {
        Formatters.formatDate(it)
    } ?: ""

    /**
     * An absent taxes amount gives an empty string, which hides the row.
     */
    fun formatTaxes(): String = taxes?.let { it.formatted() } ?: ""
}
