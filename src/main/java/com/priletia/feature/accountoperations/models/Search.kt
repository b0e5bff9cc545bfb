package com.priletia.feature.accountoperations.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Model class that contains the parameters included in an Account Operations search request.
 *
 * @property amountFrom The smallest transaction amount in a search.
 * @property amountTo The largest transaction amount in a search.
 * @property debitCredit Restricts a search to debit or credit transactions.
 * @property fromDateTime The begin date of a search.
 * @property searchText Keyword that is searchable on the description of a transaction.
 * @property toDateTime The end date of a search.
 */
@Keep
data class Search(
    val amountFrom: Float? = null,
    val amountTo: Float? = null,
    val debitCredit: String? = null,
    val fromDateTime: String? = null,
    val searchText: String? = null,
    val toDateTime: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Float gets an int flag first: 0 for null, or 1 followed by the float. For
        // example, amountFrom = 10.5 writes 1, 10.5.
        if (amountFrom == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeFloat(amountFrom) }
        if (amountTo == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeFloat(amountTo) }
        // writeString accepts null itself, so the string fields need no flag.
        parcel.writeString(debitCredit)
        parcel.writeString(fromDateTime)
        parcel.writeString(searchText)
        parcel.writeString(toDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            // Any nonzero flag is treated as present. Reads must follow the write order exactly.
            return Search(
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}
