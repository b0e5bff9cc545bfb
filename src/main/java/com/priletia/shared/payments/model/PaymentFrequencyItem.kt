/*
 * Makes a payment frequency option passable through Android Parcels by hand. writeToParcel writes
 * the int and then both strings, and CREATOR rebuilds the item by reading them back in that same
 * order.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentFrequencyItem(
    val transferFrequencyName : Int,
    val transferFrequency: String,
    val paymentType: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(transferFrequencyName)
        dest.writeString(transferFrequency)
        dest.writeString(paymentType)
    }

    companion object CREATOR : Parcelable.Creator<PaymentFrequencyItem> {
        override fun createFromParcel(parcel: Parcel): PaymentFrequencyItem {
            // The constructor arguments are read in write order. The non-null properties mean the
            // strings were written non-null, so the !! checks hold for parcels made by
            // writeToParcel.
            return PaymentFrequencyItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentFrequencyItem?> {
            return arrayOfNulls(size)
        }
    }

}
