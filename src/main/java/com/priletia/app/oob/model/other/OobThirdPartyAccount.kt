/*
 * Carries a signing type and a list of Transaction records as OobData, and can be passed between
 * Android components as a Parcelable. The parcel holds the signing type, then an int count, then
 * each Transaction's fields written directly. createFromParcel reads these back in the same order,
 * so any change to writeToParcel needs the matching change there.
 */
package com.priletia.app.oob.model.other

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.google.gson.annotations.SerializedName

data class OobThirdPartyAccount(
    @SerializedName("signingType")
    override val signingType: String,
    @SerializedName("transactions")
    override val transactions: List<Transaction>,
) : OobData, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signingType)
        // The count comes before the records so the reader knows how many Transaction reads to
        // make; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(transactions.count())
        for (transaction in transactions) {
            transaction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobThirdPartyAccount> {
        override fun createFromParcel(parcel: Parcel): OobThirdPartyAccount {
            return OobThirdPartyAccount(
                parcel.readString()!!,
                mutableListOf<Transaction>().apply {
                    val countOfTransactions = parcel.readInt()
                    repeat(countOfTransactions) {
                        add(Transaction.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<OobThirdPartyAccount?> {
            return arrayOfNulls(size)
        }
    }

}
