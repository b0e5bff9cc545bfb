/*
 * Carries a client technical id and a product id between Android components by writing both
 * strings into a Parcel and rebuilding them through the CREATOR field.
 */
package com.priletia.app.accounts.cards.operations.fragment.args

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ElnoTraArgs(
    val clientTechnicalId: String,
    val productId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.clientTechnicalId)
        dest.writeString(this.productId)
    }

    private class Creator : Parcelable.Creator<ElnoTraArgs> {
        /**
         * Reads the strings in the same order writeToParcel wrote them, and a null string in the
         * parcel throws through !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            ElnoTraArgs(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ElnoTraArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElnoTraArgs> = Creator()

        private const val BUNDLE_ID = "card_operations_args"
    }
}
