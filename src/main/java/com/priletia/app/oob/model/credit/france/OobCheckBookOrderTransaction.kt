/*
 * Holds one check book order transaction: its type, cheque type, debit account and number of
 * cheques, mapped from JSON by Gson and passed as a Parcelable. The four strings are written in
 * declaration order and read back positionally in the same order. Reordering only one side would
 * silently swap fields, such as debitAccount and numberOfCheque.
 */
package com.priletia.app.oob.model.credit.france

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobTransaction
import com.google.gson.annotations.SerializedName

data class OobCheckBookOrderTransaction(
    @SerializedName("type") override val type: String,
    @SerializedName("chequeType") val chequeType: String,
    @SerializedName("debitAccount") val debitAccount: String,
    @SerializedName("numberOfCheque") val numberOfCheque: String
) : OobTransaction, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(chequeType)
        parcel.writeString(debitAccount)
        parcel.writeString(numberOfCheque)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobCheckBookOrderTransaction> {
        override fun createFromParcel(parcel: Parcel): OobCheckBookOrderTransaction {
            // Each readString result is forced non-null, so a null in any slot throws
            // NullPointerException.
            return OobCheckBookOrderTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OobCheckBookOrderTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
