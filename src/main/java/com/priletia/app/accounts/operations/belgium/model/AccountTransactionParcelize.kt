/*
 * Holds one transaction's display fields as nullable strings so it can travel through a Bundle as
 * a Parcelable. writeToParcel writes the ten fields in declaration order, and CREATOR reads them
 * back with ten readString calls in that same order. The two must stay aligned, because Parcel
 * stores no field names and a mismatch shifts values into the wrong fields.
 */
package com.priletia.app.accounts.operations.belgium.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AccountTransactionParcelize(
 val headerTitle: String?,
 val counterpartyAccountNumber: String?,
 val description: String?,
 val amount: String?,
 val formattedDate: String?,
 val currencyCode: String?,
 val creditDebitIndicator: String?,
 val transactionType: String?,
 val shortDescription: String?,
 val accountNumber: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountTransactionParcelize> =
            object : Parcelable.Creator<AccountTransactionParcelize> {
                // Each readString returns null where null was written, which fits the nullable
                // fields.
                override fun createFromParcel(parcel: Parcel): AccountTransactionParcelize {
                    return AccountTransactionParcelize(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AccountTransactionParcelize?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no special contents are flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * Any new field needs a write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerTitle)
        dest.writeString(counterpartyAccountNumber)
        dest.writeString(description)
        dest.writeString(amount)
        dest.writeString(formattedDate)
        dest.writeString(currencyCode)
        dest.writeString(creditDebitIndicator)
        dest.writeString(transactionType)
        dest.writeString(shortDescription)
        dest.writeString(accountNumber)
    }
}
