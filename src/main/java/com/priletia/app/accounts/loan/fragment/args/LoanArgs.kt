/*
 * Carries a portfolio id and an Account between screens as one Parcelable stored under a single
 * Bundle key. toBundle puts the instance in a Bundle and fromBundle casts it back out, so both
 * sides rely on the same key. CREATOR reads the fields in the order writeToParcel writes them.
 */
package com.priletia.app.accounts.loan.fragment.args

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.priletia.shared.models.dashboard.payments.Account

class LoanArgs(val portfolioId: String, val account: Account) : Parcelable {
    companion object {
        private const val BUNDLE_ID = "loan_args"

        /**
         * If the key is absent or holds another type, the cast to the non-null LoanArgs throws.
         */
        fun fromBundle(bundle: Bundle): LoanArgs = bundle[BUNDLE_ID] as LoanArgs

        fun LoanArgs.toBundle() = bundleOf(
            BUNDLE_ID to this,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<LoanArgs> = object : Parcelable.Creator<LoanArgs> {
            // Reads the string first and then the account, matching writeToParcel; the !! makes a
            // null value throw.
            override fun createFromParcel(parcel: Parcel): LoanArgs = LoanArgs(
                parcel.readString()!!,
                parcel.readParcelable<Account>(LoanArgs::class.java.classLoader)!!,
            )

            override fun newArray(size: Int): Array<LoanArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(portfolioId)
        dest.writeParcelable(account, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanArgs) return false

        if (portfolioId != other.portfolioId) return false
        if (account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        var result = portfolioId.hashCode()
        result = 31 * result + account.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoanArgs(portfolioId=$portfolioId, account=$account)"
    }
}
