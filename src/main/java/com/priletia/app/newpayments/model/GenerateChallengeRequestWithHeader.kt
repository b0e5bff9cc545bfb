/*
 * Bundles a challenge request with a map of string headers so they can be passed as a Parcelable.
 * The nested request is written by its own writeToParcel after a presence flag. The headers follow
 * a flag and a size as alternating keys and values, and the private constructor reads everything
 * back in the same order.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GenerateChallengeRequestWithHeader(

    val generateChallengeRequest: GenerateChallengeRequest? = null,

    val headers: HashMap<String, String>? = null

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else GenerateChallengeRequest.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { j -> HashMap<String, String>(j).apply { repeat(j) { put(parcel.readString()!!, parcel.readString()!!) } } }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (generateChallengeRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            generateChallengeRequest.writeToParcel(dest, flags)
        }
        if (headers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headers.size)
            headers.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GenerateChallengeRequestWithHeader> = object : Parcelable.Creator<GenerateChallengeRequestWithHeader> {
            override fun createFromParcel(parcel: Parcel): GenerateChallengeRequestWithHeader = GenerateChallengeRequestWithHeader(parcel)
            override fun newArray(size: Int): Array<GenerateChallengeRequestWithHeader?> = arrayOfNulls(size)
        }
    }
}
