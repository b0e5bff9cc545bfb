/*
 * Holds a signing type and its transactions, filled from JSON by Gson through the SerializedName
 * keys and handed between Android components as a Parcelable. writeToParcel writes the signing
 * type, then the list size, then each transaction through its own writeToParcel. CREATOR reads
 * them back in exactly that order, so both sides must change together.
 */
package com.priletia.app.oob.model.debit

import android.os.Parcel
import android.os.Parcelable

import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction

import com.google.gson.annotations.SerializedName

data class OobDebitTransfer(
    @SerializedName("signingType")
    override val signingType: String,
    @SerializedName("transactions")
    override val transactions: List<Transaction>
) : OobData, Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OobDebitTransfer> = object : Parcelable.Creator<OobDebitTransfer> {
            override fun createFromParcel(parcel: Parcel): OobDebitTransfer {
                // The !! throws NullPointerException if a null string was written here.
                val signingType = parcel.readString()!!
                // This is the size prefix from writeToParcel and it bounds the loop, so an empty
                // list reads back with zero iterations.
                val size = parcel.readInt()
                val transactions = ArrayList<Transaction>(size)
                repeat(size) {
                    transactions.add(Transaction.CREATOR.createFromParcel(parcel))
                }
                return OobDebitTransfer(signingType, transactions)
            }

            override fun newArray(size: Int): Array<OobDebitTransfer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signingType)
        dest.writeInt(transactions.size)
        for (transaction in transactions) {
            transaction.writeToParcel(dest, flags)
        }
    }
}
