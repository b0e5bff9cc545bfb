/*
 * Holds one year's expected carbon budget and emission, filled from JSON by the Gson field names,
 * and exposes rounded and formatted views of them. Each formatter returns an empty string when its
 * value is null. The class also travels through Android Parcels, so writeToParcel and CREATOR must
 * handle the same three fields in the same order with the same flag scheme.
 */
package com.priletia.feature.sustainability.model

import android.os.Parcel
import android.os.Parcelable
import numbers.Formatters
import kotlin.math.roundToInt

data class YearCarbonBudgetAndEmissions(
    @com.google.gson.annotations.SerializedName("year") val year: Int? = null,
    @com.google.gson.annotations.SerializedName("expectedCarbonBudget") private val expectedCarbonBudget: Double? = null,
    @com.google.gson.annotations.SerializedName("expectedCarbonEmission") private val expectedCarbonEmission: Double? = null
) : Parcelable {

    /**
     * roundToInt rounds halves toward positive infinity, so 1234.5 becomes 1235 and -2.5 becomes
     * -2. A NaN value throws instead of rounding.
     */
    val expectedCarbonBudgetRounded: Int?
        get() = expectedCarbonBudget?.let { it.roundToInt() }

    val expectedCarbonEmissionRounded: Int?
        get() = expectedCarbonEmission?.let { it.roundToInt() }

    fun formatExpectedCarbonBudget(): String {
        // A null budget gives an empty string rather than "0".
        return expectedCarbonBudgetRounded?.let { Formatters.formatInteger(it) }.orEmpty()
    }

    fun formatExpectedCarbonEmission(): String {
        return expectedCarbonEmissionRounded?.let { Formatters.formatInteger(it) }.orEmpty()
    }

    fun formatYear(): String {
        return year?.let { Formatters.formatYear(it) }.orEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year)
        }
        if (expectedCarbonBudget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(expectedCarbonBudget)
        }
        if (expectedCarbonEmission == null) {
            dest.writeInt(0)
            // The early return comes only after the last field's null flag has been written, so
            // both branches leave a complete layout.
            return
        }
        dest.writeInt(1)
        dest.writeDouble(expectedCarbonEmission)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YearCarbonBudgetAndEmissions> = object : Parcelable.Creator<YearCarbonBudgetAndEmissions> {
            override fun createFromParcel(parcel: Parcel): YearCarbonBudgetAndEmissions {
                // Kotlin evaluates named arguments in the order they are written here, which
                // matches the write order of year, budget and emission. Each flag int is read
                // before its value.
                return YearCarbonBudgetAndEmissions(
                    year = if (parcel.readInt() == 0) null else parcel.readInt(),
                    expectedCarbonBudget = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    expectedCarbonEmission = if (parcel.readInt() != 0) parcel.readDouble() else null
                )
            }

            override fun newArray(size: Int): Array<YearCarbonBudgetAndEmissions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
