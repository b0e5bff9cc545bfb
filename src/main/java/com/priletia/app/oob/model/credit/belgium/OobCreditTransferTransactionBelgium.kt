/*
 * Describes one credit transfer inside a sign object: amount, currency, creditor and debtor
 * accounts and names, execution date and an optional text, which Gson reads from JSON by the given
 * field names. writeToParcel writes the ten fields as strings in declaration order, and
 * CREATOR.createFromParcel reads them back by position in that same order. Adding, removing or
 * reordering a field needs matching changes on both sides, or every later field is read into the
 * wrong property.
 */
package com.priletia.app.oob.model.credit.belgium

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.belgium.BelgiumTransaction
import com.google.gson.annotations.SerializedName

data class OobCreditTransferTransactionBelgium(
    @SerializedName("type") override val type: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("creditorAccount") val creditorAccount: String,
    @SerializedName("creditorName") val creditorName: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("debtorAccount") val debtorAccount: String,
    @SerializedName("debtorName") val debtorName: String,
    @SerializedName("executionDate") val executionDate: String,
    @SerializedName("signObjectId") override val signObjectId: String,
    @SerializedName("text") val text: String?
) : BelgiumTransaction {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeString(amount)
            writeString(creditorAccount)
            writeString(creditorName)
            writeString(currency)
            writeString(debtorAccount)
            writeString(debtorName)
            writeString(executionDate)
            writeString(signObjectId)
            // text is the only nullable field; writeString accepts null and readString returns it
            // as null.
            writeString(text)
        }
    }

    companion object CREATOR : Parcelable.Creator<OobCreditTransferTransactionBelgium> {
        override fun createFromParcel(parcel: Parcel): OobCreditTransferTransactionBelgium {
            // Every field but the last must be non-null, so a null read for any of them throws
            // through !!.
            return OobCreditTransferTransactionBelgium(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OobCreditTransferTransactionBelgium?> {
            return arrayOfNulls(size)
        }
    }
}
