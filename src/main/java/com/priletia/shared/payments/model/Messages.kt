/*
 * Carries one message entry with a key, a type and a text, filled by Gson from the JSON names
 * given and passed between Android components as a Parcelable. The three strings are written and
 * read in the same order, and any of them may be null.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Messages (
    @SerializedName("messageKey")
    var messageKey: String? = null,
    @SerializedName("messageType")
    var messageType: String? = null,
    @SerializedName("messageText")
    var messageText: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageKey)
        parcel.writeString(messageType)
        parcel.writeString(messageText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Messages> = object : Parcelable.Creator<Messages> {
            // This reads in the order writeToParcel wrote, so swapping either side would put the
            // text into the wrong field.
            override fun createFromParcel(parcel: Parcel): Messages {
                return Messages(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Messages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
