package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import e6.c_2

@Keep
data class ModifiedField(
    @c_2("code")
    var code: String? = null,
    @c_2("message")
    var message: String? = null,
    @c_2("fieldName")
    var fieldName: String? = null,
    @c_2("actualValue")
    var actualValue: String? = null,
    @c_2("equivalentValue")
    var equivalentValue: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeString(fieldName)
        parcel.writeString(actualValue)
        parcel.writeString(equivalentValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifiedField> = object : Parcelable.Creator<ModifiedField> {
            // Reads by position in the order written: code, message, fieldName, actualValue,
            // equivalentValue. Changing the order on only one side mixes up the fields.
            override fun createFromParcel(parcel: Parcel): ModifiedField {
                return ModifiedField(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ModifiedField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
