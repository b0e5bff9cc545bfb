/*
 * Carries a credit card order payload that Gson builds from "signingType" and "transactions", and
 * that can be sent between Android components as a Parcelable. The parcel layout is the signing
 * type string, an int count, then each transaction flattened by its own writeToParcel.
 * createFromParcel consumes exactly that sequence.
 */
package com.priletia.app.oob.model.credit.france

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction
import com.google.gson.annotations.SerializedName

data class OobCreditCardOrder(
    @SerializedName("signingType") override val signingType: String,
    @SerializedName("transactions") override val transactions: List<Transaction>
): OobData, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signingType)
        parcel.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobCreditCardOrder> {
        override fun createFromParcel(parcel: Parcel): OobCreditCardOrder {
            val signingType = parcel.readString()
            val size = parcel.readInt()
            // The list is presized to the count that was read, and each element is rebuilt through
            // Transaction.CREATOR. For example, a count of 3 reads three transactions.
            val transactions = ArrayList<Transaction>(size)
            repeat(size) {
                transactions.add(Transaction.CREATOR.createFromParcel(parcel))
            }
            // A null signing type in the parcel fails here with NullPointerException.
            return OobCreditCardOrder(signingType!!, transactions)
        }

        override fun newArray(size: Int): Array<OobCreditCardOrder?> {
            return arrayOfNulls(size)
        }
    }
}
