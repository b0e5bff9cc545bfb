/*
 * Carries device and app-version strings that Gson maps from JSON, and writes them to a Parcel as
 * seven strings in declaration order. createFromParcel reads them back in that same order, so
 * moving a line on either side mixes up values between fields. The strings need no presence flag,
 * because writeString and readString carry null themselves.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDetails(
    @SerializedName("deviceModel")
    val deviceModel: String? = null,
    @SerializedName("counterpartyAccountNumber")
    val vendorName: String? = null,
    @SerializedName("os")
    val os: String? = null,
    @SerializedName("versionName")
    val versionName: String? = null,
    @SerializedName("migrationStatus")
    val migrationStatus: String? = null,
    @SerializedName("uniqueId")
    val transactionId: String? = null,
    @SerializedName("tokenId")
    val additionalInformationLines: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDetails> = DeviceDetailsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceModel)
        dest.writeString(vendorName)
        dest.writeString(os)
        dest.writeString(versionName)
        dest.writeString(migrationStatus)
        dest.writeString(transactionId)
        dest.writeString(additionalInformationLines)
    }

    class DeviceDetailsCreator : Parcelable.Creator<DeviceDetails> {
        override fun createFromParcel(source: Parcel): DeviceDetails {
            // Kotlin evaluates named arguments in the order they are written, so this listing sets
            // the order in which the strings are read.
            return DeviceDetails(
                deviceModel = source.readString(),
                vendorName = source.readString(),
                os = source.readString(),
                versionName = source.readString(),
                migrationStatus = source.readString(),
                transactionId = source.readString(),
                additionalInformationLines = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<DeviceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
