/*
 * Writes the transaction into an Android Parcel and reads it back, so it can pass between
 * components or be saved with state. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order.
 */
package com.priletia.feature.accountoperations.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One transaction of a France Account Operations response, as the server sends it.
 *
 * @property creditDebitIndicator "CREDIT" or "DEBIT".
 * @property bookDate The book date, as yyyy-MM-dd.
 */
@Keep
data class TransactionWithoutAmountOfElements(
    val id: String?,
    val transactionType: String?,
    val bookDate: String?,
    val shortDescription: String?,
    val counterpartyAccountNumber: String?,
    val creditDebitIndicator: String?,
    val amount: Float?,
    val additionalInformationLines: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(transactionType)
        parcel.writeString(bookDate)
        parcel.writeString(shortDescription)
        parcel.writeString(counterpartyAccountNumber)
        parcel.writeString(creditDebitIndicator)
        // A Parcel float cannot be null, so a 0/1 flag goes first: a null amount writes only 0,
        // while 12.5f writes 1 and then 12.5.
        if (amount == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeFloat(amount) }
        parcel.writeStringList(additionalInformationLines)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionWithoutAmountOfElements> {
        override fun createFromParcel(parcel: Parcel): TransactionWithoutAmountOfElements {
            // Fields are read in writeToParcel's order; moving one on either side shifts every
            // later value.
            return TransactionWithoutAmountOfElements(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Gives the array Parcel fills with unparcelled transactions.
         */
        override fun newArray(size: Int): Array<TransactionWithoutAmountOfElements?> {
            return arrayOfNulls(size)
        }
    }
}
