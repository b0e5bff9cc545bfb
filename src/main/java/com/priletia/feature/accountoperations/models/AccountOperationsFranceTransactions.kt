package com.priletia.feature.accountoperations.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Model class that describes the parsed body part of a France Account Operations response.
 *
 * @property account The account associated with the transactions in this class.
 * @property nextPageKey The key of the next page of transactions in a search to provide in a next
 * search.
 * @property numberOfElementsMatched The number of transactions that matched the given search criteria.
 * @property transactions The list of transactions found.
 */
@Keep
data class AccountOperationsFranceTransactions(
        val account: Account,
        val nextPageKey: String?,
        val numberOfElementsMatched: Int,
        val transactions: List<TransactionWithoutAmountOfElements>
): Parcelable {

    /**
     * Account is flattened inline with no class tag, so createFromParcel must call Account.CREATOR
     * at exactly this position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
        parcel.writeString(nextPageKey)
        parcel.writeInt(numberOfElementsMatched)
        // The size prefix tells the reader how many transaction records follow. Two transactions
        // are written as 2, then two inline records.
        parcel.writeInt(transactions.size)
        for (transaction in transactions) {
            transaction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<AccountOperationsFranceTransactions> {
        override fun createFromParcel(parcel: Parcel): AccountOperationsFranceTransactions {
            // Reads mirror writeToParcel order: account, page key, matched count, list size, then
            // each transaction.
            return AccountOperationsFranceTransactions(
                    Account.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt().let { count ->
                        ArrayList<TransactionWithoutAmountOfElements>(count).apply { for (i in 0 until count) { add(TransactionWithoutAmountOfElements.CREATOR.createFromParcel(parcel)) } }
                    }
            )
        }

        override fun newArray(size: Int): Array<AccountOperationsFranceTransactions?> {
            return arrayOfNulls(size)
        }
    }
}
