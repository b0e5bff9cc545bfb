/*
 * Parcels a signing request together with an optional header map, putting a 0/1 presence flag
 * before each part. The request body is handled by SigningSignObjectRequest. The map is written as
 * a size followed by alternating keys and values, and the creator reads it back in the same
 * sequence.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SigningSignObjectRequestWithHeaders(
    val signingSignObjectRequest: SigningSignObjectRequest? = null,
    val header: HashMap<String, String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.signingSignObjectRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.signingSignObjectRequest.writeToParcel(dest, flags)
        }
        if (this.header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // With headers "k" to "v", the map part writes 1, 1, "k" and then "v".
            dest.writeInt(header.size)
            header.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    class SigningSignObjectRequestWithHeadersCreator :
        Parcelable.Creator<SigningSignObjectRequestWithHeaders> {
        override fun createFromParcel(parcel: Parcel): SigningSignObjectRequestWithHeaders {
            return SigningSignObjectRequestWithHeaders(
                if (parcel.readInt() == 0) null else SigningSignObjectRequest.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size presizes the HashMap and bounds the loop, so exactly that many
                    // key/value pairs are consumed.
                    val size = parcel.readInt()
                    HashMap<String, String>(size).apply {
                        for (i in 0 until size) {
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SigningSignObjectRequestWithHeaders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SigningSignObjectRequestWithHeaders> =
            SigningSignObjectRequestWithHeadersCreator()
    }
}
