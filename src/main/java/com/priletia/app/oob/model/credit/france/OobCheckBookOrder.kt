/*
 * Carries a check book order payload that Gson fills from the "signingType" and "transactions"
 * keys, and that Android can pass between components as a Parcelable. writeToParcel writes the
 * signing type, then a count, then each transaction. CREATOR.createFromParcel reads them back in
 * that same order, so the two methods must always change together.
 */
package com.priletia.app.oob.model.credit.france

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction
import com.google.gson.annotations.SerializedName

data class OobCheckBookOrder(
    @SerializedName("signingType") override val signingType: String,
    @SerializedName("transactions") override val transactions: List<Transaction>
): OobData, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signingType)
        // The count comes before the elements so the reader knows how many to read. An empty list
        // writes only the count 0.
        parcel.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobCheckBookOrder> {
        override fun createFromParcel(parcel: Parcel): OobCheckBookOrder {
            val signingType = parcel.readString()
            val size = parcel.readInt()
            val transactions = ArrayList<Transaction>(size)
            repeat(size) {
                transactions.add(Transaction.CREATOR.createFromParcel(parcel))
            }
            // If the parcel held a null signing type, this throws NullPointerException.
            return OobCheckBookOrder(signingType!!, transactions)
        }

        override fun newArray(size: Int): Array<OobCheckBookOrder?> {
            return arrayOfNulls(size)
        }
    }
}
