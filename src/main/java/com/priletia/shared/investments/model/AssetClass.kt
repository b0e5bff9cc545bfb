/*
 * Describes one asset class of an investment, with its weight, market value, currency, categories
 * and positions, and turns these into display strings for the rows that show it. The value and
 * code overrides expose the private fields to AssetLabel, and the icon is looked up from code.
 * Parceling is written by hand: writeToParcel and AssetClassCreator walk the fields in the same
 * order, and each nullable number or list is preceded by a 0 or 1 presence marker.
 */
package com.priletia.shared.investments.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priletia.core.resources.R
import numbers.Formatters

data class AssetClass(
    @SerializedName("assetClass")
    private val assetClass: String? = null,
    @SerializedName("assetClassCode")
    private val assetClassCode: String? = null,
    @SerializedName("actualWeight")
    private val actualWeight: Double? = null,
    @SerializedName("marketValue")
    val marketValue: Double? = null,
    @SerializedName("currency")
    private val currency: String? = null,
    @SerializedName("categories")
    val categories: List<AssetCategory>? = null,
    @SerializedName("positions")
    val positions: List<Position>? = null
) : AssetLabel(), Parcelable {

    override val value: String? get() = assetClass

    override val code: String? get() = assetClassCode

    override fun describeContents(): Int = 0

    fun isNotClassified(): Boolean = findType() == AssetClass2.NotClassified

    /**
     * A null positions list counts as having no positions, the same as an empty list.
     */
    fun hasNoPositions(): Boolean = positions?.isEmpty() ?: true

    /** The same as [hasNoPositions], under the name the asset class bindings read. */
    fun getHasNoPositions(): Boolean = hasNoPositions()

    /** The icon of this asset class, or null for an unknown code. */
    val iconAssetClass: AssetClassIcon? get() = code?.let { AssetClassIcon.fromCode(it) }

    /** The asset class's name as the rows label it. */
    fun getValueLabel(context: Context): String = describe(context)

    fun hasActualWeight(): Boolean = actualWeight != null

    /**
     * A missing weight is formatted as 0.0, so the subtitle still shows a number.
     */
    fun getFormattedActualWeight(): String = actualWeight?.let {
        Formatters.formatNumber(it)
    } ?: Formatters.formatNumber(0.0)

    /**
     * With value 1500.0 and currency EUR this gives formatAmount(1500.0, EUR). With no value, no
     * positions and EUR it gives formatAmount(0.0, EUR). With no currency, or with no value but
     * some positions, it passes 0.0 and an empty currency string.
     */
    fun getFormattedMarketValue(): String = when {
        marketValue != null && currency != null -> {
            Formatters.formatAmount(marketValue, currency)
        }
        hasNoPositions() && currency != null -> Formatters.formatAmount(0.0, currency)
        else -> Formatters.formatAmount(0.0, "")
    }

    /**
     * The when has no else branch, so a new InvestmentType case must be handled here before this
     * compiles again. A null type gives an empty subtitle.
     */
    fun getSubtitle(
        context: Context,
        investmentType: Investment.InvestmentType?
    ): String = when (investmentType) {
        Investment.InvestmentType.PORTFOLIO -> context.getString(
            R.string.portfolio_asset_class_subtitle,
            getFormattedActualWeight()
        )
        Investment.InvestmentType.LIFE_INSURANCE -> context.getString(
            R.string.life_insurance_overview_asset_class_subtitle,
            getFormattedActualWeight()
        )
        null -> ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(assetClass)
        writeString(assetClassCode)

        // A nullable double is written as a presence int, followed by the value only when it is
        // present. A null weight writes just 0, while a weight of 12.5 writes 1 and then 12.5.
        if (actualWeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(actualWeight)
        }

        if (marketValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(marketValue)
        }

        writeString(currency)

        // After the presence marker, each list writes its size so the reader knows how many
        // entries follow. Each entry then writes its own fields in place.
        if (categories == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(categories.size)
            categories.forEach { it.writeToParcel(parcel, flags) }
        }

        if (positions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(positions.size)
            positions.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AssetClass> = AssetClassCreator()
    }

    class AssetClassCreator : Parcelable.Creator<AssetClass> {

        /**
         * This must mirror writeToParcel field by field, because reading one field out of order
         * shifts every read after it.
         */
        override fun createFromParcel(parcel: Parcel): AssetClass = with(parcel) {
            val assetClass = readString()
            val assetClassCode = readString()

            val actualWeight = if (readInt() == 0) null else readDouble()
            val marketValue = if (readInt() == 0) null else readDouble()
            val currency = readString()

            val categories = if (readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<AssetCategory>(size)
                repeat(size) { list += AssetCategory.CREATOR.createFromParcel(parcel) }
                list
            }
            val positions = if (readInt() == 0) null else {
                val size = readInt()
                val list = ArrayList<Position>(size)
                repeat(size) { list += Position.CREATOR.createFromParcel(parcel) }
                list
            }

            return AssetClass(
                assetClass = assetClass,
                assetClassCode = assetClassCode,
                actualWeight = actualWeight,
                marketValue = marketValue,
                currency = currency,
                categories = categories,
                positions = positions
            )
        }

        override fun newArray(size: Int): Array<AssetClass?> = arrayOfNulls(size)
    }
}
