/*
 * Holds an email address change as a sign object, with Gson mapping the emailAddress key into
 * email. writeToParcel and EmailTransactionCreator carry the three strings across Parcels in the
 * same order.
 */
package com.priletia.app.oob.model.selfservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OobSelfServiceEmailTransaction(
    @SerializedName("signObjectId") override val signObjectId: String,
    @SerializedName("type") override val type: String,
    @SerializedName("emailAddress") val email: String
): OobSelfServiceTransaction, Parcelable{

    /**
     * Returns the stored address as is, with no formatting applied.
     */
    fun getFormattedEmail(): String {
        return email
    }

    class EmailTransactionCreator: Parcelable.Creator<OobSelfServiceEmailTransaction> {
        override fun createFromParcel(parcel: Parcel): OobSelfServiceEmailTransaction {
            // Reads signObjectId, type and email in writeToParcel's order. Each read is asserted
            // non-null, so a null slot throws.
            return OobSelfServiceEmailTransaction(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OobSelfServiceEmailTransaction?> {
            return arrayOfNulls<OobSelfServiceEmailTransaction>(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signObjectId)
        dest.writeString(type)
        dest.writeString(email)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OobSelfServiceEmailTransaction> = OobSelfServiceEmailTransaction.EmailTransactionCreator()
    }
}
