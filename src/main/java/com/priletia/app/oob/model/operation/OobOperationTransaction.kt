/*
 * Carries a transaction type and an optional message, mapped from JSON by Gson and passed between
 * Android components as a Parcelable that stores the type first and the message second.
 */
package com.priletia.app.oob.model.operation

import android.os.Parcel
import android.os.Parcelable

import com.priletia.app.oob.model.OobTransaction

import com.google.gson.annotations.SerializedName

data class OobOperationTransaction(
    @SerializedName("type")
    override val type: String,
    @SerializedName("message")
    val message: String?
) : OobTransaction, Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OobOperationTransaction> = object : Parcelable.Creator<OobOperationTransaction> {
            override fun createFromParcel(parcel: Parcel): OobOperationTransaction {
                // Reads in write order. The type is asserted non-null and throws
                // NullPointerException on null, while message may come back null.
                return OobOperationTransaction(parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<OobOperationTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(message)
    }
}
