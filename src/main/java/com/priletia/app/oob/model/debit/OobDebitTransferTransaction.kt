/*
 * Describes one debit transfer transaction, mapped from JSON by Gson and carried between Android
 * components as a Parcelable. Its seven strings are written in declaration order and read back by
 * position in that same order. Reordering either side alone would shift values into the wrong
 * fields.
 */
package com.priletia.app.oob.model.debit

import android.os.Parcel
import android.os.Parcelable

import com.priletia.app.oob.model.OobTransaction

import com.google.gson.annotations.SerializedName

data class OobDebitTransferTransaction(
    @SerializedName("type")
    override val type: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("creditAccount")
    val creditAccount: String?,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("executionDate")
    val executionDate: String,
    @SerializedName("debtorName")
    val debtorName: String?,
    @SerializedName("tireName")
    val tireName: String?
) : OobTransaction, Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OobDebitTransferTransaction> = object : Parcelable.Creator<OobDebitTransferTransaction> {
            override fun createFromParcel(parcel: Parcel): OobDebitTransferTransaction {
                // Arguments follow constructor order. The four non-null fields use !! and throw
                // NullPointerException on a null string, while creditAccount, debtorName and
                // tireName accept null as written.
                return OobDebitTransferTransaction(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OobDebitTransferTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so the nullable fields round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(amount)
        dest.writeString(creditAccount)
        dest.writeString(currency)
        dest.writeString(executionDate)
        dest.writeString(debtorName)
        dest.writeString(tireName)
    }
}
