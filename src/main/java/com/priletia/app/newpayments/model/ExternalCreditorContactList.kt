/*
 * Wraps a list of contacts, a total count, a success flag and a separate list of accounts under
 * content, as Gson parses them, and passes them across Android components as a Parcelable. Each
 * nullable field is written as an int presence flag followed by its value. The private Parcel
 * constructor reads the four fields back in the same order as writeToParcel, so reordering only
 * one side corrupts every field after that point.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExternalCreditorContactList(

    @SerializedName("contacts") val contacts: ArrayList<ExternalCreditorContact>? = null,

    @SerializedName("totalNumberOfElements") val totalNumberOfElements: Long? = 0L,

    @SerializedName("success") val success: Boolean? = null,

    @SerializedName("content") val content: ArrayList<ExternalCreditorAccount>? = null

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<ExternalCreditorContact>().apply {
                repeat(parcel.readInt()) {
                    add(ExternalCreditorContact.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        if (parcel.readInt() == 0) {
            null
        } else {
            ArrayList<ExternalCreditorAccount>().apply {
                repeat(parcel.readInt()) {
                    add(ExternalCreditorAccount.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (contacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contacts.size)
            contacts.forEach { it.writeToParcel(dest, flags) }
        }
        if (totalNumberOfElements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totalNumberOfElements)
        }
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content.size)
            content.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExternalCreditorContactList> = object : Parcelable.Creator<ExternalCreditorContactList> {
            override fun createFromParcel(parcel: Parcel): ExternalCreditorContactList = ExternalCreditorContactList(parcel)
            override fun newArray(size: Int): Array<ExternalCreditorContactList?> = arrayOfNulls(size)
        }
    }
}
