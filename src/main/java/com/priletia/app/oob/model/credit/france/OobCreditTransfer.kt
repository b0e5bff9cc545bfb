/*
 * Carries a credit transfer payload mapped by Gson from "signingType" and "transactions", made
 * Parcelable for passing between Android components. writeToParcel emits the signing type, the
 * transaction count, and then each transaction. createFromParcel reads the same three parts in
 * order, so a change to the layout in one method needs the same change in the other.
 */
package com.priletia.app.oob.model.credit.france

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction
import com.google.gson.annotations.SerializedName

data class OobCreditTransfer(
    @SerializedName("signingType") override val signingType: String,
    @SerializedName("transactions") override val transactions: List<Transaction>
): OobData, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signingType)
        parcel.writeInt(transactions.size)
        // Each transaction writes itself in turn, so the element bytes follow the count directly.
        transactions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobCreditTransfer> {
        override fun createFromParcel(parcel: Parcel): OobCreditTransfer {
            val signingType = parcel.readString()
            val size = parcel.readInt()
            val transactions = ArrayList<Transaction>(size)
            repeat(size) {
                transactions.add(Transaction.CREATOR.createFromParcel(parcel))
            }
            // signingType must be non-null here; otherwise this throws NullPointerException.
            return OobCreditTransfer(signingType!!, transactions)
        }

        override fun newArray(size: Int): Array<OobCreditTransfer?> {
            return arrayOfNulls(size)
        }
    }
}
