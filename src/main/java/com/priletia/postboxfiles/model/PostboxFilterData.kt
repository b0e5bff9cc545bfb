/*
 * Carries one filter group (its criteria text, header number, expanded flag and list of filter
 * entries) and flattens it into a Parcel field by field so it can be passed as a Parcelable.
 */
package com.priletia.postboxfiles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PostboxFilterData(
    var filterCriteria: String?=null,
    var filterHeader: Int=0,
    var filterData: ArrayList<PostboxFilterTypes> = arrayListOf(),
    var isExpanded: Boolean=true,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterCriteria)
        parcel.writeInt(filterHeader)
        // Size first, then each entry written in place
        parcel.writeInt(filterData.size)
        for (types in filterData) {
            types.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PostboxFilterData> {
        override fun createFromParcel(parcel: Parcel): PostboxFilterData {
            val filterCriteria = parcel.readString()
            val filterHeader = parcel.readInt()
            // Reads must mirror writeToParcel exactly: for two entries the stream holds the count
            // 2 and then two entry records, and each record is rebuilt by calling the entry
            // creator directly because no class name was written for it.
            val size = parcel.readInt()
            val filterData = ArrayList<PostboxFilterTypes>(size)
            repeat(size) {
                filterData.add(PostboxFilterTypes.CREATOR.createFromParcel(parcel))
            }
            val isExpanded = parcel.readInt() != 0
            return PostboxFilterData(filterCriteria, filterHeader, filterData, isExpanded)
        }

        override fun newArray(size: Int): Array<PostboxFilterData?> {
            return arrayOfNulls(size)
        }
    }

}
