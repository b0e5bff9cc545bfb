/*
 * Holds a signing type and its transactions as OobData. Its Gson field names are set explicitly.
 * It moves through an Android Parcel as a string, then a count, then one record per transaction.
 * writeToParcel and CREATOR.createFromParcel must keep this exact field order, or reading will
 * misalign.
 */
package com.priletia.app.oob.model.weblogin

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction
import com.google.gson.annotations.SerializedName

data class OobWebLoginFrance(
    @SerializedName("signingType")
    override val signingType: String,
    @SerializedName("transactions")
    override val transactions: List<Transaction>
) : OobData, Parcelable {
    override fun describeContents(): Int = 0
    /**
     * `with(dest)` returns the lambda's Unit result, so the method's type still matches
     * writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(signingType)
        writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OobWebLoginFrance> {
        override fun createFromParcel(parcel: Parcel): OobWebLoginFrance = with(parcel) {
            val signingType = readString()!!
            val size = readInt()
            val transactions = ArrayList<Transaction>(size)
            repeat(size) { transactions += Transaction.CREATOR.createFromParcel(parcel) }
            // The labelled return leaves the `with` block, and its value becomes
            // createFromParcel's result.
            return@with OobWebLoginFrance(signingType, transactions)
        }

        override fun newArray(size: Int): Array<OobWebLoginFrance?> = arrayOfNulls(size)
    }
}
