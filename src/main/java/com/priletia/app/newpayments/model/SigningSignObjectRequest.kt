/*
 * Parcels a signing request made of a list of sign object ids, a challenge handle, a timestamp and
 * an OTP. The fields are written and read back in that fixed order.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SigningSignObjectRequest(
    val signObjectIds: List<String>? = null,
    val challengeHandle: String? = null,
    val timestamp: String? = null,
    val otp: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null, so no separate presence flag is needed.
        dest.writeStringList(this.signObjectIds)
        dest.writeString(this.challengeHandle)
        dest.writeString(this.timestamp)
        dest.writeString(this.otp)
    }

    class SigningSignObjectRequestCreator : Parcelable.Creator<SigningSignObjectRequest> {
        override fun createFromParcel(parcel: Parcel): SigningSignObjectRequest {
            return SigningSignObjectRequest(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SigningSignObjectRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SigningSignObjectRequest> = SigningSignObjectRequestCreator()
    }
}
