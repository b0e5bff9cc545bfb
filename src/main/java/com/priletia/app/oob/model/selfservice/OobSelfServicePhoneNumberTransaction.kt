/*
 * Holds a phone number change as a sign object, keeping the calling code apart from the number and
 * joining them only for display. writeToParcel and phoneNumberTransactionCreator carry the four
 * strings in one fixed order, and both sides must keep it.
 */
package com.priletia.app.oob.model.selfservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OobSelfServicePhoneNumberTransaction(
    @SerializedName("signObjectId") override val signObjectId: String,
    @SerializedName("type") override val type: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("countryCallingCode") val countryCallingCode: String
): OobSelfServiceTransaction, Parcelable{

    fun getFormattedPhoneNumber(): String {
        // Joins the two with one space, so countryCallingCode +1 and phoneNumber 5551234 give "+1
        // 5551234". No other formatting is applied.
        return "$countryCallingCode $phoneNumber"
    }

    class phoneNumberTransactionCreator: Parcelable.Creator<OobSelfServicePhoneNumberTransaction> {
        override fun createFromParcel(parcel: Parcel): OobSelfServicePhoneNumberTransaction {
            // Reads signObjectId, type, phoneNumber and countryCallingCode in writeToParcel's
            // order. Every slot is asserted non-null and throws on null.
            return OobSelfServicePhoneNumberTransaction(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OobSelfServicePhoneNumberTransaction?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signObjectId)
        dest.writeString(type)
        dest.writeString(phoneNumber)
        dest.writeString(countryCallingCode)
    }

    companion object {
        /**
         * Android reads this static field to unparcel the type.
         */
        @JvmField val CREATOR: Parcelable.Creator<OobSelfServicePhoneNumberTransaction> = OobSelfServicePhoneNumberTransaction.phoneNumberTransactionCreator()
    }

}
