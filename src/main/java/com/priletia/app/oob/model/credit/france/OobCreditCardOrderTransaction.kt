/*
 * Holds one credit card order transaction: its type, amount, currency, expirationDateVCC and
 * realCreditCardNumber, all kept as strings. Gson maps them from JSON, and Parcelable lets them
 * cross Android components. The five values go into the parcel in declaration order, and the
 * creator reads them positionally in that same order, so both sides must stay aligned.
 */
package com.priletia.app.oob.model.credit.france

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobTransaction
import com.google.gson.annotations.SerializedName

data class OobCreditCardOrderTransaction(
    @SerializedName("type") override val type: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("expirationDateVCC") val expirationDateVCC: String,
    @SerializedName("realCreditCardNumber") val realCreditCardNumber: String
) : OobTransaction, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(expirationDateVCC)
        parcel.writeString(realCreditCardNumber)
    }

    /**
     * Returns 0 since no file descriptors are part of the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobCreditCardOrderTransaction> {
        override fun createFromParcel(parcel: Parcel): OobCreditCardOrderTransaction {
            // The arguments map one-to-one onto the written order. Any null string makes the !!
            // throw NullPointerException.
            return OobCreditCardOrderTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OobCreditCardOrderTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
