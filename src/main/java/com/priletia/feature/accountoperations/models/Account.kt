package com.priletia.feature.accountoperations.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class of the account associated with a set of transactions.
 *
 * @property accountNumber The account number of the associated transactions.
 * @property currencyCode The currency code of the associated transactions.
 */
data class Account(val accountNumber: String, val currencyCode: String) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(currencyCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Both fields are non-null, so a null read here throws NullPointerException.
            return Account(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }
}
