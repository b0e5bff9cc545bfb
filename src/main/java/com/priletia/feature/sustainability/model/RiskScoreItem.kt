/*
 * Holds one instrument's risk entry, filled by Gson from the JSON keys given in the annotations
 * and passed between Android components as a Parcelable. The display methods turn nullable fields
 * into strings and give empty text when a value is missing. writeToParcel and CREATOR must keep
 * the same field order: two strings, then each nullable double preceded by a 0 or 1 presence flag.
 */
package com.priletia.feature.sustainability.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import numbers.Formatters
import numerics.rounded

public data class RiskScoreItem(
    @SerializedName("isin") private val isin: String? = null,
    @SerializedName("instrName") private val instrName: String? = null,
    @SerializedName("morningStarRiskScore") private val morningStarRiskScore : Double? = null,
    @SerializedName("instrWeight") private val instrWeight : Double? = null
) : Parcelable {

    fun getInstrName(): String {
        return instrName.orEmpty()
    }

    fun formattedInstrWeight(): String {
        // A null weight returns "" before any formatting is attempted.
        val weight = instrWeight?.toDouble() ?: return ""
        return Formatters.formatPercentage(weight)
    }

    fun formattedMorningStarRiskScore(): String {
        // A null score gives ""; otherwise the rounded value is shown through its toString.
        val score = morningStarRiskScore?.rounded()?.toString() ?: ""
        return score
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isin)
        dest.writeString(instrName)
        // Writing 0 marks a null so that the reader skips readDouble; without the flag a missing
        // value could not be told apart from a number.
        if (morningStarRiskScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(morningStarRiskScore)
        }
        if (instrWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(instrWeight)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RiskScoreItem> =
            object : Parcelable.Creator<RiskScoreItem> {
                override fun createFromParcel(parcel: Parcel): RiskScoreItem {
                    return RiskScoreItem(
                        isin = parcel.readString(),
                        instrName = parcel.readString(),
                        morningStarRiskScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        instrWeight = if (parcel.readInt() == 0) null else parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<RiskScoreItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
