/*
 * Order holds one order as deserialized by Gson and carried between Android components as a
 * Parcelable. Its derived properties turn the nullable raw fields into display strings, using an
 * empty string for "nothing to show" and "-" for missing text that should still appear.
 * getDisplayFields collects those strings into label/value rows, and writeToParcel and CREATOR
 * serialize the raw fields by position, so both must keep the same field order.
 */
package com.priletia.feature.transactions.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priletia.core.resources.R
import com.priletia.shared.models.formatter.Amount
import numbers.Formatters

/**
 * Represents an order in the transaction system.
 */
data class Order(
    @SerializedName("assetClass")
    val assetClass: String? = null,

    @SerializedName("cancellationDate")
    val cancellationDate: Long? = null,

    @SerializedName("closingPrice")
    val closingPrice: Amount? = null,

    @SerializedName("creationDate")
    val creationDate: Long? = null,

    @SerializedName("expirationDate")
    val expirationDate: Long? = null,

    @SerializedName("fees")
    val fees: Amount? = null,

    @SerializedName("grossAmount")
    val grossAmount: Amount? = null,

    @SerializedName("instrCode")
    val instrCode: String? = null,

    @SerializedName("instrName")
    val instrName: String? = null,

    @SerializedName("isin")
    val isin: String? = null,

    @SerializedName("limitPrice")
    val limitPrice: Amount? = null,

    @SerializedName("nature")
    val nature: String? = null,

    @SerializedName("natureCode")
    val natureCode: String? = null,

    @SerializedName("operationCode")
    val operationCode: String? = null,

    @SerializedName("quantity")
    val quantity: Double? = null,

    @SerializedName("refGrossAmount")
    val refGrossAmount: Amount? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("statusCode")
    val statusCode: String? = null,

    @SerializedName("taxes")
    val taxes: Amount? = null
) : Parcelable {

    /**
     * A null statusCode gives a null status without calling TransactionStatus.fromCode.
     */
    val transactionStatus: TransactionStatus? get() =
        statusCode
            ?.let {
                TransactionStatus.fromCode(it)
            }

    val assetClassOrEmpty get() = this.assetClass.orEmpty()

    val cancellationDateFormatted get() =
        this.cancellationDate?.let {
            Formatters.formatDate(it)
        }.orEmpty()

    /**
     * The closing price is shown only for PENDING orders. Any other status, or a null one, yields
     * "", so getDisplayFields drops the row.
     */
    val closingPriceText get() =
        if (transactionStatus == TransactionStatus.PENDING) {
            this.closingPrice?.toFormattedString().orEmpty()
        } 
        else {
            ""
        }

    val creationDateFormatted get() =
        this.creationDate?.let {
            Formatters.formatDate(it)
        }.orEmpty()

    // Labels and values of the non-empty fields, in display order.
    fun getDisplayFields(context: Context): Map<String, String> {
        // mapOf keeps insertion order, so rows come out in the order listed here. filterValues
        // removes every empty string, and mapKeys then swaps each resource id for its localized
        // label. instrNameOrDash and statusOrDash are never empty, so those two rows are always
        // present. For example, an order with only nature "Buy" yields three rows: nature "Buy",
        // instrument name "-" and status "-". If two ids resolve to the same text, the later entry
        // replaces the earlier one.
        return mapOf(
            R.string.investments_nature to natureOrEmpty,
            R.string.investments_instr_name to instrNameOrDash,
            R.string.investments_quantity to quantityText,
            R.string.investments_creation_date to creationDateFormatted,
            R.string.investment_position_expiration_date to expirationDateFormatted,
            R.string.investments_cancellation_date to cancellationDateFormatted,
            R.string.investments_limit_price to limitPriceText,
            R.string.investments_status to statusOrDash,
            R.string.investments_asset_class to assetClassOrEmpty,
            R.string.investments_ref_gross_amount to refGrossAmountText,
            R.string.investments_taxes to taxesText,
            R.string.investments_fees to feesText,
            R.string.investments_isin to isinOrEmpty,
            R.string.investments_closing_price to closingPriceText
        ).filterValues { it.isNotEmpty() }
            .mapKeys { context.getString(it.key) }
    }

    val expirationDateFormatted get() =
        this.expirationDate?.let {
            Formatters.formatDate(it)
        }.orEmpty()

    val feesText get() =
        this.fees?.toFormattedString().orEmpty()

    /**
     * Falling back to "-" rather than "" keeps this row in getDisplayFields even when the name is
     * missing.
     */
    val instrNameOrDash get() =
        this.instrName ?: "-"

    val isinOrEmpty get() =
        this.isin.orEmpty()

    /**
     * A null limitPrice gives "", which hides the row instead of showing a blank value.
     */
    val limitPriceText get() =
        this.limitPrice?.let {
            it.toFormattedString()
        }.orEmpty()

    val natureOrEmpty get() =
        this.nature.orEmpty()

    /**
     * The quantity passes through Formatters.formatNumber only when present. A null quantity gives
     * "" and drops the row.
     */
    val quantityText get() =
        this.quantity?.let {
            Formatters.formatNumber(it)
        }.orEmpty()

    val refGrossAmountText get() =
        this.refGrossAmount?.let {
            it.toFormattedString()
        }.orEmpty()

    /**
     * Like instrNameOrDash, this falls back to "-" so the status row is always shown.
     */
    val statusOrDash get() =
        this.status ?: "-"

    val taxesText get() =
        this.taxes?.let {
            it.toFormattedString()
        }.orEmpty()

    /**
     * Returning 0 reports that no special objects, such as file descriptors, are written to the
     * parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order here must match the argument order read back in createFromParcel exactly,
     * because Parcel data has no field names. Fields are written in constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(this@Order.assetClass)
            // Nullable Long and Double fields are written as a presence flag followed by the
            // value. A null cancellationDate writes only int 0, while a value writes int 1
            // followed by the long. The Amount fields go through writeParcelable instead.
            if (this@Order.cancellationDate == null) writeInt(0) else { writeInt(1); writeLong(this@Order.cancellationDate) }
            writeParcelable(this@Order.closingPrice, flags)
            if (this@Order.creationDate == null) writeInt(0) else { writeInt(1); writeLong(this@Order.creationDate) }
            if (this@Order.expirationDate == null) writeInt(0) else { writeInt(1); writeLong(this@Order.expirationDate) }
            writeParcelable(this@Order.fees, flags)
            writeParcelable(this@Order.grossAmount, flags)
            writeString(this@Order.instrCode)
            writeString(this@Order.instrName)
            writeString(this@Order.isin)
            writeParcelable(this@Order.limitPrice, flags)
            writeString(this@Order.nature)
            writeString(this@Order.natureCode)
            writeString(this@Order.operationCode)
            if (this@Order.quantity == null) writeInt(0) else { writeInt(1); writeDouble(this@Order.quantity) }
            writeParcelable(this@Order.refGrossAmount, flags)
            writeString(this@Order.status)
            writeString(this@Order.statusCode)
            writeParcelable(this@Order.taxes, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                // Values are read positionally, in the same sequence writeToParcel wrote them.
                // Each flag of 0 becomes null without reading a value, and any other flag reads
                // the following long or double. Amount values are loaded with Order's class
                // loader.
                return Order(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(Order::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable(Order::class.java.classLoader),
                parcel.readParcelable(Order::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Order::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(Order::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Order::class.java.classLoader)
                )
            }
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int) = arrayOfNulls<Order>(size)
        }
    }
}
