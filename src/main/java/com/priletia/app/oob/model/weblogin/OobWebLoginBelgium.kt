/*
 * Carries a signing type and a list of transactions as OobData, and flattens both to and from an
 * Android Parcel. writeToParcel writes the signing type, then the transaction count, then each
 * transaction. CREATOR reads them back in that same order, so the write and read sides must always
 * change together.
 */
package com.priletia.app.oob.model.weblogin

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction
import com.google.gson.annotations.SerializedName

data class OobWebLoginBelgium(
    @SerializedName("signingType")
    override val signingType: String,
    override val transactions: List<Transaction>
) : OobData, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signingType)
        dest.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OobWebLoginBelgium> {
        override fun createFromParcel(parcel: Parcel): OobWebLoginBelgium {
            val signingType = parcel.readString()!!
            // The count tells the loop how many records follow. For example, a count of 2 reads
            // exactly two Transaction records.
            val transactionsSize = parcel.readInt()
            val transactions = ArrayList<Transaction>(transactionsSize)
            repeat(transactionsSize) { transactions.add(Transaction.CREATOR.createFromParcel(parcel)) }
            return OobWebLoginBelgium(signingType, transactions)
        }

        override fun newArray(size: Int): Array<OobWebLoginBelgium?> = arrayOfNulls(size)
    }
}
