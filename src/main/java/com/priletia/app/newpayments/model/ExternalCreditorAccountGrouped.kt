/*
 * Groups creditor accounts under an alphabet string as Gson reads it from JSON, and parcels the
 * group together with its whole account list. writeToParcel writes the alphabet, then a presence
 * flag for the list, then its size, then each account inline through
 * ExternalCreditorAccount.writeToParcel. Creator reads the same sequence back and rebuilds each
 * account with ExternalCreditorAccount.CREATOR.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ExternalCreditorAccountGrouped(

    @SerializedName("alphabet")
    val alphabet: String? = null,

    @SerializedName("accounts")
    val accounts: ArrayList<ExternalCreditorAccount>? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alphabet)
        // A null list is written as a single 0. An empty list is written as 1 then size 0, so it
        // reads back as an empty list rather than null.
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accounts.size)
            for (account in accounts) {
                // Accounts are written without a class name, so reading must call
                // ExternalCreditorAccount.CREATOR directly.
                account.writeToParcel(dest, flags)
            }
        }
    }
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ExternalCreditorAccountGrouped> {
        override fun createFromParcel(parcel: Parcel): ExternalCreditorAccountGrouped {
            return ExternalCreditorAccountGrouped(
                alphabet = parcel.readString(),
                accounts = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ExternalCreditorAccount>(size).apply {
                        for (i in 0 until size) {
                            // Each call consumes exactly one account's fields, in the order that
                            // account's writeToParcel wrote them.
                            add(ExternalCreditorAccount.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            )
        }
        override fun newArray(size: Int): Array<ExternalCreditorAccountGrouped?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalCreditorAccountGrouped> = Creator()
    }

}
