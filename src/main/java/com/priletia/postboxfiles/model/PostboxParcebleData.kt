/*
 * Wraps an optional list of PostboxInboxArchiveData so it can be passed through a Parcel.
 * writeToParcel writes a presence flag of 1 or 0, then the item count, then each item in order.
 * The nested creator reads the same values back in that order, and the companion CREATOR hands its
 * work to that creator.
 */
package com.priletia.postboxfiles.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *
 * Data class that acts a  parceble wrapper for  PostboxInboxArchiveData model class
 */
@Keep
data class PostboxParcebleData(
    var items: List<com.priletia.postbox_files.model.PostboxInboxArchiveData>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostboxParcebleData> {
        override fun createFromParcel(parcel: Parcel) = PostboxParcebleDataCreator().createFromParcel(parcel)

        override fun newArray(size: Int): Array<PostboxParcebleData?> = arrayOfNulls(size)
    }

    class PostboxParcebleDataCreator : Parcelable.Creator<PostboxParcebleData> {

        override fun createFromParcel(parcel: Parcel): PostboxParcebleData {

            // A leading 0 restores items as null, so a null list and an empty list come back as
            // different values; any other flag is followed by a count and then that many items.
            fun createPostboxInboxArchiveDataList(): List<com.priletia.postbox_files.model.PostboxInboxArchiveData>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                MutableList(size) { com.priletia.postbox_files.model.PostboxInboxArchiveData.CREATOR.createFromParcel(parcel) }
            }

            return PostboxParcebleData(
                createPostboxInboxArchiveDataList()
            )
        }

        override fun newArray(size: Int): Array<PostboxParcebleData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order (flag, size, items) must match what createPostboxInboxArchiveDataList
        // reads, or every later value would be misread.
        if (items != null) {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            for (i in items!!) {
                i.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
