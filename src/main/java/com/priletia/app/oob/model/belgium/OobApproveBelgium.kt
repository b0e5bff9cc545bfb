/*
 * Holds an approval request made of a challenge handle, a payload, sign objects and plain
 * transactions, and carries it through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, with each list preceded by its size, and CREATOR.createFromParcel reads them back
 * in that same order. Sign objects and transactions are written inline by their own writeToParcel
 * and rebuilt by their own CREATOR, so their formats must stay in step with this one.
 */
package com.priletia.app.oob.model.belgium

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobData
import com.priletia.app.oob.model.other.Transaction

data class OobApproveBelgium(
    val challengeHandle: String,
    val payload: String,
    val signObjects: List<SignObject<BelgiumTransaction>>,
    override val signingType: String,
    override val transactions: List<Transaction>
) : OobData, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeHandle)
        parcel.writeString(payload)
        // The count tells createFromParcel how many sign objects follow; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(signObjects.size)
        signObjects.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(signingType)
        parcel.writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<OobApproveBelgium> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OobApproveBelgium {
            val challengeHandle = parcel.readString()
            val payload = parcel.readString()
            val signObjectsSize = parcel.readInt()
            val signObjects = mutableListOf<SignObject<BelgiumTransaction>>()
            // SignObject.CREATOR returns SignObject<*>, so the element type is cast unchecked and
            // is not verified at runtime.
            repeat(signObjectsSize) {
                signObjects.add(
                    SignObject.CREATOR.createFromParcel(parcel) as SignObject<BelgiumTransaction>
                )
            }
            val signingType = parcel.readString()
            val transactionsSize = parcel.readInt()
            val transactions = mutableListOf<Transaction>()
            repeat(transactionsSize) {
                transactions.add(Transaction.CREATOR.createFromParcel(parcel))
            }

            // Each !! turns a null string read from the parcel into a NullPointerException instead
            // of building the object.
            return OobApproveBelgium(
                challengeHandle!!,
                payload!!,
                signObjects,
                signingType!!,
                transactions
            )
        }

        override fun newArray(size: Int): Array<OobApproveBelgium?> {
            return arrayOfNulls(size)
        }
    }
}
