/*
 * Holds a single selectable filter entry and parcels its five fields in a fixed order, with the
 * flag stored as 1 or 0.
 */
package com.priletia.postboxfiles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostboxFilterTypes(
    var filterDataId: String? = null,
    var filterHeader: Int = 0,
    var filterValue: Long = 0,
    var filterDataName: String? = null,
    var isSelected: Boolean = false
    ):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterDataId)
        parcel.writeInt(filterHeader)
        parcel.writeLong(filterValue)
        parcel.writeString(filterDataName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PostboxFilterTypes> {
        override fun createFromParcel(parcel: Parcel): PostboxFilterTypes {
            // Named arguments are evaluated in the order they are written here, not in constructor
            // order, so these reads must stay in the same sequence as writeToParcel; null strings
            // survive because writeString and readString both carry null.
            return PostboxFilterTypes(
                filterDataId = parcel.readString(),
                filterHeader = parcel.readInt(),
                filterValue = parcel.readLong(),
                filterDataName = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PostboxFilterTypes?> {
            return arrayOfNulls(size)
        }
    }

}
