/*
 * Holds one contact as Gson parses it from the JSON keys contactId, contactName, status and
 * accounts, and passes it between Android components as a Parcelable. writeToParcel writes the
 * three strings, then a presence flag, a count and each account. The private Parcel constructor
 * reads these values back in exactly that order, so the two sides must change together.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExternalCreditorContact(

    @SerializedName("contactId") val contactId: String? = null,

    @SerializedName("contactName") val contactName: String? = null,

    @SerializedName("status") val status: String? = null,

    @SerializedName("accounts") val accounts: ArrayList<ExternalCreditorAccount>? = null

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<ExternalCreditorAccount>().apply {
                repeat(parcel.readInt()) {
                    add(ExternalCreditorAccount.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactId)
        dest.writeString(contactName)
        dest.writeString(status)
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accounts.size)
            accounts.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExternalCreditorContact> = object : Parcelable.Creator<ExternalCreditorContact> {
            override fun createFromParcel(parcel: Parcel): ExternalCreditorContact = ExternalCreditorContact(parcel)
            override fun newArray(size: Int): Array<ExternalCreditorContact?> = arrayOfNulls(size)
        }
    }
}
