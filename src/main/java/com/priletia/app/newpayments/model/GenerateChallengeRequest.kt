/*
 * Carries a signing method and the ids of the objects to sign. They are parcelled as a string
 * followed by a string list, and the private constructor reads them back in that order.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GenerateChallengeRequest(

    val signMethod: String? = null,

    val signObjectIds: List<String>? = emptyList()
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signMethod)
        // A null list is written with a length of -1, which createStringArrayList turns back into
        // null rather than an empty list.
        dest.writeStringList(signObjectIds)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GenerateChallengeRequest> = object : Parcelable.Creator<GenerateChallengeRequest> {
            override fun createFromParcel(parcel: Parcel): GenerateChallengeRequest = GenerateChallengeRequest(parcel)
            override fun newArray(size: Int): Array<GenerateChallengeRequest?> = arrayOfNulls(size)
        }
    }
}
