/*
 * Carries a field name with a code, a message, an actual value and an equivalent value, parsed by
 * Gson and sent between components as a Parcelable. Both writeToParcel and createFromParcel use
 * the fixed order code, message, fieldName, actualValue, equivalentValue, so adding a property
 * means changing both at the same position.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ModifiedField(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("fieldName")
    var fieldName: String? = null,
    @SerializedName("actualValue")
    var actualValue: String? = null,
    @SerializedName("equivalentValue")
    var equivalentValue: String? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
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
