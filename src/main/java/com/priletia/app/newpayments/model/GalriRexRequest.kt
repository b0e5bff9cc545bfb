/*
 * Carries a transaction id, an OTP and optional device details through an Android Parcel.
 * writeToParcel writes the two strings, then a 0/1 presence flag, and only after a 1 the device
 * details through their own writeToParcel. The creator reads in the same order, so any change on
 * one side must be mirrored on the other.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalriRexRequest(
    val transactionId: String? = null,
    val otp: String? = null,
    val deviceDetails: DeviceDetails? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.transactionId)
        dest.writeString(this.otp)
        // The flag lets the reader tell absent details from present ones before it tries to read
        // any of their fields.
        if (this.deviceDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.deviceDetails.writeToParcel(dest, flags)
        }
    }

    class GalriRexRequestCreator : Parcelable.Creator<GalriRexRequest> {
        override fun createFromParcel(parcel: Parcel): GalriRexRequest {
            return GalriRexRequest(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeviceDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GalriRexRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalriRexRequest> = GalriRexRequestCreator()
    }
}
