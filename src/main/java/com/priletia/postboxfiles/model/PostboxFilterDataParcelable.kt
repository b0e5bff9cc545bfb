/*
 * Wraps a map from int keys to filter groups and parcels it as a count followed by key and group
 * pairs.
 */
package com.priletia.postboxfiles.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.collections.emptyMap

@Keep
data class PostboxFilterDataParcelable( val filterData: Map<Int, PostboxFilterData> =  emptyMap()) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterData.size)
        filterData.forEach {
            parcel.writeInt(it.key)
            it.value.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostboxFilterDataParcelable> {
        override fun createFromParcel(parcel: Parcel): PostboxFilterDataParcelable {
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were read, which is the order the
            // source map iterated when written; an empty map writes 0 and comes back as an empty
            // LinkedHashMap.
            val filterData = LinkedHashMap<Int, PostboxFilterData>(size)
            repeat(size) {
                val key = parcel.readInt()
                filterData.put(key, PostboxFilterData.CREATOR.createFromParcel(parcel))
            }
            return PostboxFilterDataParcelable(filterData)
        }

        override fun newArray(size: Int): Array<PostboxFilterDataParcelable?> {
            return arrayOfNulls(size)
        }
    }

}
