/*
 * Pairs a signing type with a list of Transaction records as OobData. It has the same parcel
 * layout as OobThirdPartyAccount: the signing type string, an int count, then each Transaction's
 * fields written directly. Reading must keep that order.
 */
package com.priletia.app.oob.model.other

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.google.gson.annotations.SerializedName

data class OtherTransactions(
    @SerializedName("signingType")
    override val signingType: String,
    @SerializedName("transactions")
    override val transactions: List<Transaction>,
) : OobData, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signingType)
        parcel.writeInt(transactions.count())
        for (transaction in transactions) {
            transaction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherTransactions> {
        override fun createFromParcel(parcel: Parcel): OtherTransactions {
            return OtherTransactions(
                parcel.readString()!!,
                mutableListOf<Transaction>().apply {
                    // The count from writeToParcel sets how many times the loop runs. Each
                    // Transaction.createFromParcel call reads its 28 strings, which leaves the
                    // parcel at the start of the next record.
                    val countOfTransactions = parcel.readInt()
                    repeat(countOfTransactions) {
                        add(Transaction.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OtherTransactions?> {
            return arrayOfNulls(size)
        }
    }
}
