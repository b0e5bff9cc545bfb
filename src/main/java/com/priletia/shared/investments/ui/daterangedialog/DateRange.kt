/*
 * Moves a start and end date between Android components by writing both as serialized values into
 * a Parcel. CREATOR reads them back in the same order to rebuild an equal range.
 */
package com.priletia.shared.investments.ui.daterangedialog

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class DateRange(val startDate: LocalDate = LocalDate.now(), val endDate: LocalDate = LocalDate.now()) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Start is written before end, and createFromParcel reads them in that order, so changing
        // either side alone would swap the dates.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRange> = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(parcel: Parcel): DateRange =
                DateRange(
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate
                )

            override fun newArray(size: Int): Array<DateRange?> = arrayOfNulls(size)
        }
    }
}
