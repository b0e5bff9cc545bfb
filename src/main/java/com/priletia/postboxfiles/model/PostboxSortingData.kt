/*
 * Carries a user's sort choice (selection list, selection name, sort order and sort field) through
 * a Parcel. writeToParcel writes the list, then the name, then both enum values as their constant
 * names. PostboxSortingDataCreator reads those four values back in the same order, and the
 * companion CREATOR hands its work to it.
 */
package com.priletia.postboxfiles.model

import archive.util.TransactionList

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 *
 * Data class that acts a  parceble wrapper for Sorting Data
 */
@Keep
data class PostboxSortingData(
    var userSortSelectionList: List<String>? = ArrayList(),
    var userSortSelectionName: String = "",
    var userSortSelectionOrder: TransactionList.SortOrder = TransactionList.SortOrder.DESCENDING,
    var userSortCriteria: TransactionList.SortField = TransactionList.SortField.DATE
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostboxSortingData> {
        override fun createFromParcel(parcel: Parcel) = PostboxSortingDataCreator().createFromParcel(parcel)

        override fun newArray(size: Int): Array<PostboxSortingData?> = arrayOfNulls(size)
    }

    /**
    *The class member  - Creator that returns an instance of the associated Parcelable class  from a Parcel
    */
    class PostboxSortingDataCreator : Parcelable.Creator<PostboxSortingData> {

        /**
         * The enums are rebuilt with valueOf from their stored names, so a name that matches no
         * constant throws IllegalArgumentException, and the !! assertions throw if a string reads
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): PostboxSortingData = PostboxSortingData(
            parcel.createStringArrayList(),
            parcel.readString()!!,
            TransactionList.SortOrder.valueOf(parcel.readString()!!),
            TransactionList.SortField.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<PostboxSortingData?> = arrayOfNulls(size)
    }

    /**
    *Flatten this object in to a Parcel
    */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads against the order of these four writes; moving one would shift every
        // later field, for example putting the name where the list is expected.
        dest.writeStringList(userSortSelectionList)
        dest.writeString(userSortSelectionName)
        dest.writeString(userSortSelectionOrder.name)
        dest.writeString(userSortCriteria.name)
    }
}
