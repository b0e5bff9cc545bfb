package com.priletia.feature.accountoperations.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Describes the parsed body of an Account Operations France response.
 *
 * @property data The body contents of a France Account Operations response.
 */
@Keep
data class FranceAccountTransactionsSearchResponse(
        val data: AccountOperationsFranceTransactions
): Parcelable {

    /**
     * Only the wrapped data is written, inline with no tag or header. createFromParcel must read
     * it with AccountOperationsFranceTransactions.CREATOR from the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FranceAccountTransactionsSearchResponse> {
        /**
         * The parcel layout is identical to the wrapped object's.
         */
        override fun createFromParcel(parcel: Parcel): FranceAccountTransactionsSearchResponse {
            return FranceAccountTransactionsSearchResponse(
                    AccountOperationsFranceTransactions.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FranceAccountTransactionsSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
