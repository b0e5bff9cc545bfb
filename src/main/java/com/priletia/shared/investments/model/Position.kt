/*
 * Holds one investment position deserialized from JSON by Gson, exposes each field through
 * getters, and renders values as display strings. Raw getters return nullable values, while the
 * ...Text getters turn a missing value into an empty string and hand present values to Formatters
 * or Amount.format. Date strings in yyyy-MM-dd form are parsed with a fresh SimpleDateFormat on
 * each call. Table cells and detail maps are resolved through PositionFields, keyed by the asset
 * class from assetClassCode and the category from compartment. The hand-written Parcelable support
 * depends on writeToParcel and PositionCreator handling the fields in exactly the same order.
 */
package com.priletia.shared.investments.model

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priletia.shared.models.formatter.Amount
import positions.AssetClassPositionFields
import numbers.Formatters
import app.investments.positions.PositionFields
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every parameter is nullable or defaulted, so the JVM class gets a no-argument constructor and
 * any key missing from the JSON keeps its default. PositionCreator passes values by position, so
 * reordering, adding or removing a parameter means changing both writeToParcel and
 * createFromParcel to match.
 */
data class Position(@SerializedName("accruedInterestV2") private val accruedInterest: Amount? = null,
                    @SerializedName("assetClass") private val assetClass: String? = null,
                    @SerializedName("assetClassCode") private val assetClassCode: String? = null,
                    @SerializedName("subAssetClasses") private val subAssetClasses: List<SubAssetClass> = emptyList(),
                    @SerializedName("categoryWeight") private val categoryWeight: Double? = null,
                    @SerializedName("compartmentWeight") private val compartmentWeight: Double? = null,
                    @SerializedName("closingPrice") private val closingPrice: Amount? = null,
                    @SerializedName("closingPriceDate") private val closingPriceDate: String? = null,
                    @SerializedName("valuationDate") private val valuationDate: Long? = null,
                    @SerializedName("compartment") private val compartment: String? = null,
                    @SerializedName("contractSize") private val contractSize: Double? = null,
                    @SerializedName("costPrice") private val costPrice: Amount? = null,
                    @SerializedName("coupon") private val coupon: Double? = null,
                    @SerializedName("currency") private val currency: String? = null,
                    @SerializedName("exchRate") private val exchRate: Double? = null,
                    @SerializedName("exchRateCurr") private val exchRateCurr: String? = null,
                    @SerializedName("expirationDate") private val expirationDate: String? = null,
                    @SerializedName("instrCode") private val instrCode: String? = null,
                    @SerializedName("instrCurrency") private val instrCurrency: String? = null,
                    @SerializedName("instrName") private val instrName: String? = null,
                    @SerializedName("isin") private val isin: String? = null,
                    @SerializedName("lastBuyDate") private val lastBuyDate: String? = null,
                    @SerializedName("marketValue") private val marketValue: Amount? = null,
                    @SerializedName("maturityDate") private val maturityDate: String? = null,
                    @SerializedName("modifiedDuration") private val modifiedDuration: Double? = null,
                    @SerializedName("ofNature") private val ofNature: String? = null,
                    @SerializedName("optType") private val optType: String? = null,
                    @SerializedName("portfolioCode") private val portfolioCode: String? = null,
                    @SerializedName("portfolioWeight") private val portfolioWeight: Double? = null,
                    @SerializedName("purchaseValue") private val purchaseValue: Amount? = null,
                    @SerializedName("quantity") private val quantity: Double? = null,
                    @SerializedName("ratingMoody") private val ratingMoody: String? = null,
                    @SerializedName("ratingSP") private val ratingSP: String? = null,
                    @SerializedName("region") private val region: String? = null,
                    @SerializedName("sector") private val sector: String? = null,
                    @SerializedName("strikePrice") private val strikePrice: Amount? = null,
                    @SerializedName("underlyingInstr") private val underlyingInstr: String? = null,
                    @SerializedName("unrealizedLTD") private val unrealizedLTD: Amount? = null,
                    @SerializedName("unrealizedYTD") private val unrealizedYTD: Amount? = null,
                    @SerializedName("ytm") private val ytm: Amount? = null,
                    @SerializedName("id") private val id: String? = null,
                    @SerializedName("rate") private val rate: Double? = null
) : Parcelable {
    fun getInstrCode() = instrCode;

    fun getInstrCurrency() = instrCurrency;

    fun getInstrName() = instrName;

    // The category depends only on whether compartment is present. A position whose JSON omits
    // compartment is PORTFOLIO, and one with any compartment string, even an empty one, is
    // LIFE_INSURANCE.
    fun getProductCategory(): Investment.InvestmentType {
        return if (compartment == null) Investment.InvestmentType.PORTFOLIO else Investment.InvestmentType.LIFE_INSURANCE
    }

    fun getIsin() = isin;

    fun getAccruedInterest(): Amount? = accruedInterest

    // An empty or null string gives null without parsing. Any other value goes to
    // SimpleDateFormat.parse, which throws ParseException if the start of the string cannot be
    // read as yyyy-MM-dd. Locale.ROOT keeps parsing independent of the device locale, and creating
    // a new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
    fun getLastBuyDateValue(): Date? {
        return if (lastBuyDate.isNullOrEmpty()) {
            null
        } else SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(lastBuyDate)
    }

    fun getAssetClass() = assetClass

    fun getMarketValue(): Amount? = marketValue

    // Gives null when assetClassCode is absent or when AssetClass2.fromCode returns null for it.
    // getCellText, getCellValue and getFieldValues all depend on this result.
    fun getProductCategoryByCode(): AssetClass2? = assetClassCode?.let { AssetClass2.fromCode(it) }

    // Follows the same null/empty check and yyyy-MM-dd parsing as getLastBuyDateValue.
    fun getMaturityDateValue(): Date? {
        return if (maturityDate.isNullOrEmpty()) {
            null
        } else SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(maturityDate)
    }

    fun getCategoryWeight() = categoryWeight

    fun getModifiedDuration() = modifiedDuration

    // Returns 0 because no special contents flag applies to this object.
    override fun describeContents(): Int {
        return 0
    }

    fun getClosingPrice(): Amount? = closingPrice
    fun getOfNature() = ofNature

    // Follows the same null/empty guard and ROOT-locale yyyy-MM-dd parse as the other date
    // getters, written as a when expression.
    fun getClosingPriceDate(): Date? = when {
        closingPriceDate.isNullOrEmpty() -> null
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(closingPriceDate)
    }

    fun getOptType() = optType
    fun getCompartment() = compartment
    fun getPortfolioWeight() = portfolioWeight
    fun getCompartmentWeight() = compartmentWeight
    fun getPurchaseValue(): Amount? = purchaseValue
    fun getContractSize() = contractSize
    fun getQuantity() = quantity
    fun getCostPrice(): Amount? = costPrice
    fun getRate() = rate
    fun getRatingMoody() = ratingMoody
    fun getRatingSp() = ratingSP
    fun getCoupon() = coupon
    fun getRegion() = region
    fun getCurrency() = currency
    fun getSector() = sector
    fun getExchRate() = exchRate
    fun getExchRateCurr() = exchRateCurr
    fun getStrikePrice(): Amount? = strikePrice
    fun getExpirationDate() = expirationDate

    // Returns the localized label for the field at the given column and row. It returns "" when
    // the asset class cannot be resolved or when PositionFields has no field at that spot. It uses
    // the same getFieldAt lookup as getCellValue, so a label and its value line up for the same
    // coordinates and allPositions flag.
    fun getCellText(column: Int, row: Int, context: Context, allPositions: Boolean): String {
        val category = getProductCategoryByCode() ?: return ""
        val field = PositionFields.getFieldAt(column, row, category, getProductCategory(), allPositions) ?: return ""
        return PositionFields.getLocalizedLabel(field, context)
    }

    // Uses the same field lookup as getCellText but returns the field's value for this position. A
    // position with no resolvable asset class gives an empty cell instead of failing.
    fun getCellValue(column: Int, row: Int, allPositions: Boolean): String {
        val category = getProductCategoryByCode() ?: return ""
        val field = PositionFields.getFieldAt(column, row, category, getProductCategory(), allPositions) ?: return ""
        return PositionFields.getFieldValue(field, this)
    }

    fun getSubAssetClasses(): List<SubAssetClass> = subAssetClasses
    fun getUnderlyingInstr() = underlyingInstr
    // Unlike the other ...Text getters, this one returns null rather than "" when accruedInterest
    // is missing.
    fun getAccruedInterestText() = accruedInterest?.format()
    fun getUnrealizedLtd(): Amount? = unrealizedLTD
    // Like the other numeric ...Text getters, this returns "" when the value is null and otherwise
    // passes it to the Formatters function named in the call.
    fun getCategoryWeightText(): String {
        return categoryWeight?.let { Formatters.formatPercentage(it) } ?: ""
    }

    fun getUnrealizedYtd(): Amount? = unrealizedYTD
    // valuationDate is held as a Long and passed straight to Date(long), which reads it as
    // milliseconds since the epoch.
    fun getValuationDate() = valuationDate?.let { Date(it) }
    fun getClosingPriceText(): String {
        return closingPrice?.format() ?: ""
    }

    fun getYtm(): Amount? = ytm
    fun getClosingPriceDateText(): String {
        // Both null and empty strings give "" here, so Formatters.formatDate only ever receives a
        // non-empty string.
        return if (closingPriceDate.isNullOrEmpty()) "" else Formatters.formatDate(closingPriceDate)
    }

    fun getCompartmentWeightText(): String {
        return compartmentWeight?.let { Formatters.formatPercentage(it) } ?: ""
    }

    fun getContractSizeText(): String {
        return contractSize?.let { Formatters.formatNumber(it) } ?: ""
    }

    fun getCostPriceText(): String {
        return costPrice?.format() ?: ""
    }

    fun getCouponText(): String {
        return coupon?.let { Formatters.formatPercentage(it) } ?: ""
    }

    // associate keeps the fields' order and, if two fields share a localized label, keeps only the
    // later field's value. The filter runs on that merged map.
    fun getFieldValues(context: Context): Map<String, String> {
        // Labels mapped to values, leaving out empty values and the "-" placeholder
        return AssetClassPositionFields.positionFieldsFor(getProductCategoryByCode())
            .associate { PositionFields.getLocalizedLabel(it, context) to PositionFields.getFieldValue(it, this) }
            .filter { it.value.isNotEmpty() && it.value != "-" }
    }

    fun getExchRateText(): String {
        return exchRate?.let { Formatters.formatNumber(it) } ?: ""
    }

    fun getExpirationDateText(): String {
        // Only null is mapped to "" here. An empty string still reaches Formatters.formatDate,
        // unlike the closing price date and maturity date getters. The same is true of
        // getLastBuyDateText.
        return expirationDate?.let { Formatters.formatDate(it) } ?: ""
    }

    // Null becomes "", and any other string is returned as it is, with no formatting.
    fun getIsinText() = isin ?: ""
    fun getInstrNameText() = instrName ?: ""
    fun getLastBuyDateText(): String {
        return lastBuyDate?.let { Formatters.formatDate(it) } ?: ""
    }

    fun getMarketValueText(): String {
        return marketValue?.format() ?: ""
    }

    // Both null and empty strings give "", matching getClosingPriceDateText.
    fun getMaturityDateText(): String {
        return if (maturityDate.isNullOrEmpty()) "" else Formatters.formatDate(maturityDate)
    }

    fun getModifiedDurationText(): String {
        return modifiedDuration?.let { Formatters.formatNumber(it) } ?: ""
    }

    fun getPortfolioWeightText(): String {
        return portfolioWeight?.let { Formatters.formatPercentage(it) } ?: ""
    }

    fun getPurchaseValueText(): String {
        return purchaseValue?.format() ?: ""
    }

    fun getQuantityText(): String {
        return quantity?.let { Formatters.formatNumber(it) } ?: ""
    }

    fun getUnrealizedLTDText(): String {
        return unrealizedLTD?.format() ?: ""
    }

    fun getUnrealizedYTDText(): String {
        return unrealizedYTD?.format() ?: ""
    }

    fun getStrikePriceText(): String {
        return strikePrice?.format() ?: ""
    }

    fun getYTMText(): String {
        return ytm?.format() ?: ""
    }

    // Passes the raw Long to Formatters.formatDate, not the Date built by getValuationDate.
    fun getValuationDateText(): String {
        return valuationDate?.let { Formatters.formatDate(it) } ?: ""
    }

    fun getRateText() = rate?.let { Formatters.formatPercentage(it) } ?: ""

    // The write order below is the parcel format. createFromParcel reads the values back
    // positionally with no keys, so any change in order or type here must be mirrored there, or
    // every later field is read from the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the object's class so that readParcelable can rebuild it, and it
        // writes a null marker when the Amount is null.
        dest.writeParcelable(accruedInterest, flags)
        dest.writeString(assetClass)
        dest.writeString(assetClassCode)
        // Writes the list length first, then each element directly through its own writeToParcel
        // with no class name. The reader therefore relies on the count and on SubAssetClass's
        // creator to rebuild the elements.
        dest.writeInt(subAssetClasses.size)
        for (subAssetClass in subAssetClasses) subAssetClass.writeToParcel(dest, flags)
        // Nullable primitives are written as a presence flag followed by the value. For example, a
        // categoryWeight of 0.25 writes 1 and then 0.25, while null writes only 0, and the reader
        // then skips readDouble. Without the flag, a null could not be told apart from a stored
        // value.
        if (categoryWeight == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(categoryWeight)
        }
        if (compartmentWeight == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(compartmentWeight)
        }
        dest.writeParcelable(closingPrice, flags)
        // writeString accepts null and readString returns it as null, so string fields need no
        // presence flag.
        dest.writeString(closingPriceDate)
        // The same flag scheme applies to the Long, read back with readLong.
        if (valuationDate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(valuationDate)
        }
        dest.writeString(compartment)
        if (contractSize == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(contractSize)
        }
        dest.writeParcelable(costPrice, flags)
        if (coupon == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(coupon)
        }
        dest.writeString(currency)
        if (exchRate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(exchRate)
        }
        dest.writeString(exchRateCurr)
        dest.writeString(expirationDate)
        dest.writeString(instrCode)
        dest.writeString(instrCurrency)
        dest.writeString(instrName)
        dest.writeString(isin)
        dest.writeString(lastBuyDate)
        dest.writeParcelable(marketValue, flags)
        dest.writeString(maturityDate)
        if (modifiedDuration == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(modifiedDuration)
        }
        dest.writeString(ofNature)
        dest.writeString(optType)
        dest.writeString(portfolioCode)
        if (portfolioWeight == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(portfolioWeight)
        }
        dest.writeParcelable(purchaseValue, flags)
        if (quantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(quantity)
        }
        dest.writeString(ratingMoody)
        dest.writeString(ratingSP)
        dest.writeString(region)
        dest.writeString(sector)
        dest.writeParcelable(strikePrice, flags)
        dest.writeString(underlyingInstr)
        dest.writeParcelable(unrealizedLTD, flags)
        dest.writeParcelable(unrealizedYTD, flags)
        dest.writeParcelable(ytm, flags)
        dest.writeString(id)
        // rate is written last, so it is also read last, as constructor argument 41.
        if (rate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(rate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Position> = PositionCreator()
    }

    class PositionCreator : Parcelable.Creator<Position> {
        /**
         * Each numbered argument matches the constructor parameter at that position and the write
         * at the same step in writeToParcel. Using Position's class loader lets readParcelable
         * resolve the Amount class.
         */
        override fun createFromParcel(`in`: Parcel): Position {
            return Position( // 0
                    `in`.readParcelable(Position::class.java.classLoader)
                    // 1
                    , `in`.readString()
                    // 2
                    , `in`.readString()
                    // 3
                    , mutableListOf<SubAssetClass>().also {
                // This is the element count that writeToParcel writes before the list. A count of
                // 0 leaves the list empty and reads no elements.
                val index = `in`.readInt()
                // Reads the elements without class names, matching how writeToParcel wrote them,
                // so it must use SubAssetClass's creator directly rather than readParcelable.
                for (i in 0 until index) it += parcelableCreator<SubAssetClass>().createFromParcel(`in`)
            }
                    // 4
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 5
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 6
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 7
                    , `in`.readString()
                    // 8
                    , if (`in`.readInt() == 0) null else `in`.readLong()
                    // 9
                    , `in`.readString()
                    // 10
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 11
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 12
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 13
                    , `in`.readString()
                    // 14
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 15
                    , `in`.readString()
                    // 16
                    , `in`.readString()
                    // 17
                    , `in`.readString()
                    // 18
                    , `in`.readString()
                    // 19
                    , `in`.readString()
                    // 20
                    , `in`.readString()
                    // 21
                    , `in`.readString()
                    // 22
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 23
                    , `in`.readString()
                    // 24
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 25
                    , `in`.readString()
                    // 26
                    , `in`.readString()
                    // 27
                    , `in`.readString()
                    // 28
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 29
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 30
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
                    // 31
                    , `in`.readString()
                    // 32
                    , `in`.readString()
                    // 33
                    , `in`.readString()
                    // 34
                    , `in`.readString()
                    // 35
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 36
                    , `in`.readString()
                    // 37
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 38
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 39
                    , `in`.readParcelable(Position::class.java.classLoader)
                    // 40
                    , `in`.readString()
                    // 41
                    , if (`in`.readInt() == 0) null else `in`.readDouble()
            )
        }

        /**
         * Creates an array of the requested size with all slots null, for Parcel code that fills
         * it afterwards.
         */
        override fun newArray(size: Int): Array<Position?> {
            return arrayOfNulls(size)
        }
    }
}
