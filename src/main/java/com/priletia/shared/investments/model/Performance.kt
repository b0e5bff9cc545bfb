/*
 * Holds monthly and quarterly performance items plus the performance years, finds the quarter item
 * that contains a given date, and parcels all three lists by hand. The lists are non-null and
 * default to empty, so the parcel holds only a size and the entries for each list, in the order
 * months, quarters, years.
 */
package com.priletia.shared.investments.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.temporal.IsoFields

data class Performance(
    @SerializedName("months")
    val months: List<PerformanceItem> = listOf(),
    @SerializedName("quarters")
    private val quarters: List<PerformanceItem> = listOf(),
    @SerializedName("performanceYears")
    private val performanceYears: List<Int> = listOf()
) : Parcelable {

    /**
     * Returns the first quarter item whose span, from the first day of its finalDate's quarter
     * through finalDate with both ends included, contains the date. For example, a finalDate of 30
     * June covers 1 April to 30 June. Items without a finalDate never match, and null is returned
     * when no item matches.
     */
    fun findQuarterItem(localDate: LocalDate): PerformanceItem? =
        quarters.firstOrNull {
            it.finalDate?.let { finalDate ->
                (finalDate.with(IsoFields.DAY_OF_QUARTER, 1)..finalDate).contains(localDate)
            } ?: false
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(months.size)
        months.forEach { it.writeToParcel(this, flags) }
        writeInt(quarters.size)
        quarters.forEach { it.writeToParcel(this, flags) }
        writeInt(performanceYears.size)
        performanceYears.forEach { writeInt(it) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Performance> = PerformanceCreator()
    }

    class PerformanceCreator : Parcelable.Creator<Performance> {

        /**
         * Reads the three lists back in the order they were written, each preceded by its size.
         * Reading them in any other order would mix up the lists.
         */
        override fun createFromParcel(parcel: Parcel): Performance =
            with(parcel) {
                val monthsSize = parcel.readInt()
                val months = ArrayList<PerformanceItem>(monthsSize).apply {
                    repeat(monthsSize) { this += parcelableCreator<PerformanceItem>().createFromParcel(parcel) }
                }
                val quartersSize = parcel.readInt()
                val quarters = ArrayList<PerformanceItem>(quartersSize).apply {
                    repeat(quartersSize) { this += parcelableCreator<PerformanceItem>().createFromParcel(parcel) }
                }
                val performanceYearsSize = parcel.readInt()
                val performanceYears = ArrayList<Int>(performanceYearsSize).apply {
                    repeat(performanceYearsSize) { this += parcel.readInt() }
                }

                return Performance(months, quarters, performanceYears)
            }

        override fun newArray(size: Int): Array<Performance?> = arrayOfNulls(size)
    }
}
