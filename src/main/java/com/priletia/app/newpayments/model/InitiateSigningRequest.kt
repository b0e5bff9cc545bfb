/*
 * Carries a device id and transaction ids for a signing request and makes them Parcelable. Both
 * fields are written and read in the same order, string then string list, and a null list
 * round-trips as null through writeStringList and createStringArrayList.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class InitiateSigningRequest(
    val deviceId: String? = null,
    val transactionIds: List<String>? = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeStringList(transactionIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitiateSigningRequest> {
            override fun createFromParcel(parcel: Parcel): InitiateSigningRequest {
                // Arguments follow write order; swapping them would read the list's bytes as the
                // id.
                return InitiateSigningRequest(
                    parcel.readString(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<InitiateSigningRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
