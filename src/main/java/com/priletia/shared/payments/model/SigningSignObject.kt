/*
 * Holds a sign object's id, status and transaction type, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. Its fields are var, so they can be changed after
 * construction. writeToParcel and the creator must keep the same field order.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SigningSignObject(
    @SerializedName("signObjectId") var signObjectId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("transactionType") var transactionType: String? = null
) : Parcelable {

    /**
     * Writes the three strings in constructor order so the creator can pass them straight back by
     * position. Null fields round-trip because readString returns null for them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signObjectId)
        parcel.writeString(status)
        parcel.writeString(transactionType)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SigningSignObject> = object : Parcelable.Creator<SigningSignObject> {
            override fun createFromParcel(parcel: Parcel): SigningSignObject {
                return SigningSignObject(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SigningSignObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
