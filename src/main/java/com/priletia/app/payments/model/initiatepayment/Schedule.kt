/*
 * Holds a payment schedule that Gson reads from JSON, with every value kept as a nullable string.
 * It passes between Android components by writing those four strings to a Parcel in declaration
 * order and rebuilding them through the companion creator.
 */
package com.priletia.app.payments.model.initiatepayment

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Keep
data class Schedule(
    @SerializedName("transferFrequency")
    val transferFrequency : String? = null,
    @SerializedName("startDate")
    val startDate : String? = null,
    @SerializedName("endDate")
    val endDate : String? = null,
    /**
     * The next scheduled execution date, as an ISO date string.
     */
    @SerializedName("nextExecutionDate")
    val nextExecutionDate : String? = null,
) : Parcelable {

    /**
     * Returns the parsed [LocalDate] of [nextExecutionDate], or null if not present.
     */
    val parsedNextExecutionDate: LocalDate?
        get() = nextExecutionDate?.let {
            // Throws DateTimeParseException if the string is not an ISO date. ISO_DATE accepts a
            // plain date or a date with an offset, and the value is parsed again on every access.
            LocalDate.parse(it, DateTimeFormatter.ISO_DATE)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferFrequency)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(nextExecutionDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            // Reads the values back by position, so the order must match writeToParcel exactly, or
            // the values land in the wrong properties.
            return Schedule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }
}
