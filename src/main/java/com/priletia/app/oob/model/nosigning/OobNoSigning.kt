/*
 * Pairs a signing type with a list of transactions, mapped from JSON keys by Gson and passed as a
 * Parcelable. The parcel layout is the signing type, the transaction count, then each transaction.
 * Each transaction is written by itself and rebuilt through Transaction.CREATOR, so the reader and
 * writer must keep the same sequence.
 */
package com.priletia.app.oob.model.nosigning

import android.os.Parcel
import android.os.Parcelable

import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction

import com.google.gson.annotations.SerializedName

data class OobNoSigning(
    @SerializedName("signingType")
    override val signingType: String,
    @SerializedName("transactions")
    override val transactions: List<Transaction>
) : OobData, Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OobNoSigning> = object : Parcelable.Creator<OobNoSigning> {
            override fun createFromParcel(parcel: Parcel): OobNoSigning {
                val signingType = parcel.readString()!!
                // The count is read before the items, so a list written empty yields an empty
                // ArrayList.
                val size = parcel.readInt()
                val transactions = ArrayList<Transaction>(size)
                repeat(size) {
                    transactions.add(Transaction.CREATOR.createFromParcel(parcel))
                }
                return OobNoSigning(signingType, transactions)
            }

            override fun newArray(size: Int): Array<OobNoSigning?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero, because nothing written here carries a file descriptor.
     */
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
