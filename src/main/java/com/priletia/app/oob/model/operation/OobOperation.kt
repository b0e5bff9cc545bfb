/*
 * Stores a signing type and its transactions, deserialized by Gson from the annotated JSON keys
 * and moved across Android components as a Parcelable. Serialization writes the type, the count
 * and then each transaction in list order. Deserialization reads the same fields in the same
 * order, so a change to one side needs the matching change on the other.
 */
package com.priletia.app.oob.model.operation

import android.os.Parcel
import android.os.Parcelable

import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction

import com.google.gson.annotations.SerializedName

data class OobOperation(
    @SerializedName("signingType")
    override val signingType: String,
    @SerializedName("transactions")
    override val transactions: List<Transaction>
) : OobData, Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OobOperation> = object : Parcelable.Creator<OobOperation> {
            override fun createFromParcel(parcel: Parcel): OobOperation {
                // Throws NullPointerException via !! if the parcel holds null for the signing
                // type.
                val signingType = parcel.readString()!!
                val size = parcel.readInt()
                val transactions = ArrayList<Transaction>(size)
                repeat(size) {
                    transactions.add(Transaction.CREATOR.createFromParcel(parcel))
                }
                return OobOperation(signingType, transactions)
            }

            override fun newArray(size: Int): Array<OobOperation?> {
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
