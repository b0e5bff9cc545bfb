package com.priletia.feature.income.model

import android.os.Parcel
import android.os.Parcelable
import com.priletia.shared.models.formatter.Amount
import com.google.gson.annotations.SerializedName
import numbers.Formatters

/**
 * Represents income information for an investment position.
 *
 * @property id Unique identifier of the income entry
 * @property isin International Securities Identification Number (ISIN)
 * @property instrName Name of the financial instrument
 * @property incomeType Type of income
 * @property incomeTypeDenom Denomination of the income type
 * @property assetClass Asset class of the instrument
 * @property valueDate Timestamp of the value date
 * @property quantity Quantity of the instrument
 * @property exchRate Exchange rate
 * @property netAmount Net income amount
 * @property feesAndTaxes Fees and taxes associated with the income
 */
data class Income(
    @SerializedName("id")
    private val id: String? = null,

    @SerializedName("isin")
    private val isin: String? = null,

    @SerializedName("instrName")
    private val instrName: String? = null,

    @SerializedName("incomeType")
    val incomeType: String? = null,

    @SerializedName("incomeTypeDenom")
    private val incomeTypeDenom: String? = null,

    @SerializedName("assetClass")
    private val assetClass: String? = null,

    @SerializedName("valueDate")
    val valueDate: Long? = null,

    @SerializedName("quantity")
    private val quantity: Double? = null,

    @SerializedName("exchRate")
    private val exchRate: Double? = null,

    @SerializedName("netAmount")
    val netAmount: Amount? = null,

    @SerializedName("feesAndTaxes")
    val feesAndTaxes: Amount? = null
) : Parcelable {

    companion object {
        /**
         * Creator for reconstructing [Income] objects from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Income> = object : Parcelable.Creator<Income> {

            /**
             * Creates a Income instance from a Parcel.
             *
             * @param parcel Parcel containing serialized Income data
             * @return Reconstructed Income object
             */
            override fun createFromParcel(parcel: Parcel): Income {
                // Read order mirrors writeToParcel: six strings, then three flagged numbers, then
                // the two amounts.
                return Income(
                    id = parcel.readString(),
                    isin = parcel.readString(),
                    instrName = parcel.readString(),
                    incomeType = parcel.readString(),
                    incomeTypeDenom = parcel.readString(),
                    assetClass = parcel.readString(),
                    valueDate = if (parcel.readInt() == 0) null else parcel.readLong(),
                    quantity = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    exchRate = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    netAmount = parcel.readParcelable(Income::class.java.classLoader),
                    feesAndTaxes = parcel.readParcelable(Income::class.java.classLoader)
                )
            }

            /**
             * Creates an array of Income objects.
             *
             * @param size Number of elements in the array
             * @return Array of Income objects
             */
            override fun newArray(size: Int): Array<Income?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Gets the ISIN or an empty string if null.
     *
     * @return ISIN or empty string
     */
    fun getIsin(): String {
        // The plain getters turn a missing value into an empty string for display; the OrNull
        // variants keep absence visible to callers that must tell it apart.
        return isin.orEmpty()
    }

    /**
     * Gets the ISIN or null.
     *
     * @return ISIN or null
     */
    fun getIsinOrNull(): String? {
        return isin
    }

    /**
     * Gets the instrument name or an empty string if null.
     *
     * @return Instrument name or empty string
     */
    fun getInstrName(): String {
        return instrName.orEmpty()
    }

    /**
     * Gets the instrument name or null.
     *
     * @return Instrument name or null
     */
    fun getInstrNameOrNull(): String? {
        return instrName
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable.
     *
     * @return 0 for normal objects
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the Income object to the given Parcel.
     *
     * @param dest Parcel where the object data will be written
     * @param flags Flags provided by Parcelable.writeToParcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(isin)
        dest.writeString(instrName)
        dest.writeString(incomeType)
        dest.writeString(incomeTypeDenom)
        dest.writeString(assetClass)
        // The elvis branch runs only when valueDate is null: writeInt returns Unit, so the let
        // block never yields null and a present value is not followed by a stray 0 flag.
        valueDate?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        quantity?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        exchRate?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        // writeParcelable records null itself, so the amounts need no presence flag.
        dest.writeParcelable(netAmount, flags)
        dest.writeParcelable(feesAndTaxes, flags)
    }

    /**
     * Gets asset class or an empty string if null.
     *
     * @return Asset class or empty string
     */
    fun getAssetClass(): String {
        return assetClass.orEmpty()
    }

    /**
     * Gets income type denomination or an empty string if null.
     *
     * @return Income type denomination or empty string
     */
    fun getIncomeTypeDenom(): String {
        return incomeTypeDenom.orEmpty()
    }

    /**
     * Gets income type denomination.
     *
     * @return Income type denomination
     */
    fun getIncomeTypeDenomOrNull(): String? {
        return incomeTypeDenom
    }

    /**
     * Gets formatted value date.
     *
     * @return Formatted value date or empty string if null
     */
    fun getFormattedValueDate(): String {
        // valueDate is passed to Formatters.formatDate unchanged; a missing date yields an empty
        // string.
        return valueDate?.let { Formatters.formatDate(it) }.orEmpty()
    }

    /**
     * Gets formatted quantity.
     *
     * @return Formatted quantity or empty string if null
     */
    fun getFormattedQuantity(): String {
        // quantity and exchRate both go through Formatters.formatDecimal; null gives an empty
        // string.
        return quantity?.let { Formatters.formatDecimal(it) }.orEmpty()
    }

    /**
     * Gets formatted exchange rate.
     *
     * @return Formatted exchange rate or empty string if null
     */
    fun getFormattedExchRate(): String {
        return exchRate?.let { Formatters.formatDecimal(it) }.orEmpty()
    }

    /**
     * Gets formatted net amount.
     *
     * @return Formatted net amount or empty string if null
     */
    fun getFormattedNetAmount(): String {
        // A missing amount gives an empty string; otherwise the text comes from
        // Amount.formattedString.
        return netAmount?.formattedString().orEmpty()
    }

    /**
     * Gets formatted fees and taxes.
     *
     * @return Formatted fees and taxes or empty string if null
     */
    fun getFormattedFeesAndTaxes(): String {
        return feesAndTaxes?.formattedString().orEmpty()
    }
}
