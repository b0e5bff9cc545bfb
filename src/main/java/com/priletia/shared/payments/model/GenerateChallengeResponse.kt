/*
 * Holds a challenge reply that Gson fills from the JSON names given in SerializedName, and passes
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep the same order: four strings, then a 0/1 presence flag for signObjects, then its size and
 * each element. Each element is written by its own writeToParcel and read back by
 * SigningSignObject.CREATOR, so the two formats must also agree.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which Gson's
 * reflection depends on.
 */
@Keep
data class GenerateChallengeResponse(
        @SerializedName("challengeHandle")
        val challengeHandle: String? = null,

        @SerializedName("timestamp")
        val timestamp: String? = null,

        @SerializedName("oobUniqueId")
        val oobUniqueId: String? = null,

        @SerializedName("payload")
        val payload: String? = null,

        @SerializedName("signObjects")
        val signObjects: List<SigningSignObject>? = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeHandle)
        parcel.writeString(timestamp)
        parcel.writeString(oobUniqueId)
        parcel.writeString(payload)
        // A null list writes only the 0 flag and reads back as null, while an empty list writes 1
        // then 0 and reads back as an empty list.
        if (signObjects == null) {
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            parcel.writeInt(signObjects.size)
            for (i in signObjects.indices) {
                signObjects[i].writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateChallengeResponse> = object : Parcelable.Creator<GenerateChallengeResponse> {
            override fun createFromParcel(parcel: Parcel): GenerateChallengeResponse {
                return GenerateChallengeResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        (if (parcel.readInt() == 0) null else {
                            // List size is written before the elements
                            val size = parcel.readInt()
                            val list = ArrayList<SigningSignObject>(size)
                            var i = 0
                            // The loop runs exactly size times, so a size of 2 reads two elements
                            // in order and a size of 0 adds nothing.
                            while (i != size) {
                                list.add(SigningSignObject.CREATOR.createFromParcel(parcel))
                                i++
                            }
                            list
                        })
                )
            }

            override fun newArray(size: Int): Array<GenerateChallengeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
