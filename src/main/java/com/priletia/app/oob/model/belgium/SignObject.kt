/*
 * Groups a locale, a signing type and a list of Belgium transactions, which Gson maps from JSON by
 * the given field names, and makes the group parcelable. Unlike the lists in OobApproveBelgium,
 * each transaction is written with writeParcelable, which records its class so that readParcelable
 * can rebuild the concrete type with SignObject's class loader.
 */
package com.priletia.app.oob.model.belgium

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignObject<T : BelgiumTransaction>(
    @SerializedName("locale") val locale: String,
    @SerializedName("signingType") val signingType: String,
    @SerializedName("transactions") val transactions: List<T>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locale)
        parcel.writeString(signingType)
        parcel.writeInt(transactions.size)
        transactions.forEach { parcel.writeParcelable(it, flags) }
    }

    /**
     * The creator is typed SignObject<*> because the element type is not known when reading, so
     * callers cast to the type they expect.
     */
    companion object CREATOR : Parcelable.Creator<SignObject<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SignObject<*> {
            val locale = parcel.readString()
            val signingType = parcel.readString()
            val transactionsSize = parcel.readInt()
            // Entries read back as null are kept in the list
            val transactions = mutableListOf<BelgiumTransaction?>()
            for (i in 0 until transactionsSize) {
                val transaction =
                    parcel.readParcelable<BelgiumTransaction>(SignObject::class.java.classLoader)
                transactions.add(transaction)
            }
            // The cast does not check elements, so a null entry ends up in a list whose type says
            // it holds none.
            return SignObject(locale!!, signingType!!, transactions as List<BelgiumTransaction>)
        }

        override fun newArray(size: Int): Array<SignObject<*>?> {
            return arrayOfNulls(size)
        }
    }
}
