/*
 * Parcels a list of SEPACountry entries as a count followed by the entries. Each entry is written
 * by SEPACountry.writeToParcel and read back through SEPACountry.CREATOR.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SEPACountryList(
    val countries: List<SEPACountry> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the creator how many entries to read; an empty list writes only 0.
        dest.writeInt(this.countries.size)
        this.countries.forEach { it.writeToParcel(dest, flags) }
    }

    class SEPACountryListCreator : Parcelable.Creator<SEPACountryList> {
        override fun createFromParcel(parcel: Parcel): SEPACountryList {
            return SEPACountryList(
                List(parcel.readInt()) { SEPACountry.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SEPACountryList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SEPACountryList> = SEPACountryListCreator()
    }
}
