/*
 * Carries an optional list of SigningSignObject, read by Gson from the signObjects key, between
 * Android components as a Parcelable. The write and read sides must keep the same layout: a flag,
 * then the size, then each item in order.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SigningSignObjectResponse(
    @SerializedName("signObjects")
    var signObjects: List<SigningSignObject>? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SigningSignObjectResponse> {
        override fun createFromParcel(parcel: Parcel): SigningSignObjectResponse {
            // 0 marks a null list, otherwise the size and the items follow
            val signObjects = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SigningSignObject>(size)
                repeat(size) {
                    // Each item reads its own fields through its CREATOR, in the order they were
                    // written.
                    list.add(SigningSignObject.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return SigningSignObjectResponse(signObjects)
        }

        override fun newArray(size: Int): Array<SigningSignObjectResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes 1 then size 0, so it reads back as an empty list, not null.
        signObjects?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { signObject ->
                signObject.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }
}
