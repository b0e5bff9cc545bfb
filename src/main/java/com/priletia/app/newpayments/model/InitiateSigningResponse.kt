/*
 * Holds the Gson-parsed result of starting a signing (success flag, sign item id, transaction ids
 * and timestamp) and makes it Parcelable. The nullable Boolean is written first as one or two
 * ints, then the other three fields in declaration order, and createFromParcel reads them back in
 * that same order.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InitiateSigningResponse(
    @SerializedName("success")
   var success: Boolean? = null,

    @SerializedName("signItemId")
   var signItemId: String? = null,

    @SerializedName("transactionIds")
   var transactionIds: List<String>? = null,

    @SerializedName("transactionDateTime")
   var transactionDateTime: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val success = this.success
        // A leading 0/1 flag marks whether the boolean is present
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The second int holds the value, so null writes [0], false writes [1, 0] and true
            // writes [1, 1].
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(signItemId)
        parcel.writeStringList(transactionIds)
        parcel.writeString(transactionDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitiateSigningResponse> {
            override fun createFromParcel(parcel: Parcel): InitiateSigningResponse {
                return InitiateSigningResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InitiateSigningResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
