/*
 * Holds one credit transfer transaction: its type, amount, currency, debit account, execution date
 * and an optional beneficiary name, mapped from JSON by Gson and sent as a Parcelable. The six
 * strings are written in declaration order and read back positionally in that order. Only
 * beneficiaryName may be null.
 */
package com.priletia.app.oob.model.credit.france

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobTransaction
import com.google.gson.annotations.SerializedName

data class OobCreditTransferTransaction(
    @SerializedName("type") override val type: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("debitAccount") val debitAccount: String,
    @SerializedName("executionDate") val executionDate: String,
    @SerializedName("beneficiaryName") val beneficiaryName: String?
) : OobTransaction, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(debitAccount)
        parcel.writeString(executionDate)
        // writeString accepts null, so a missing beneficiary is stored as a null string.
        parcel.writeString(beneficiaryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OobCreditTransferTransaction> {
        override fun createFromParcel(parcel: Parcel): OobCreditTransferTransaction {
            // The first five values are forced non-null and throw NullPointerException if absent.
            // The last readString keeps a null, so the beneficiary name can round-trip as null.
            return OobCreditTransferTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OobCreditTransferTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
