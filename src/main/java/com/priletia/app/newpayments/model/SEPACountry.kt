/*
 * Holds a country code with an optional length and flattens both into a Parcel.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SEPACountry(
    val code: String? = null,
    val length: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        // A nullable Int has no direct parcel form, so 0 marks null and 1 is followed by the
        // value; a length of 22 writes 1 and then 22.
        if (this.length == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.length)
        }
    }

    class SEPACountryCreator : Parcelable.Creator<SEPACountry> {
        override fun createFromParcel(parcel: Parcel): SEPACountry {
            return SEPACountry(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SEPACountry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SEPACountry> = SEPACountryCreator()
    }
}
