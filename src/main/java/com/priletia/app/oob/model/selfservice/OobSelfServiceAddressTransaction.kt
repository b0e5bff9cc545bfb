/*
 * Holds an address change as a sign object and renders it as multi-line text for display. Gson
 * fills it from the serialized keys, and an Android Parcel can also rebuild it. writeToParcel and
 * AddressTransactionCreator move the nine strings in one fixed order, and both must keep that
 * order in step. Only signObjectId and type are required; every address part may be null.
 */
package com.priletia.app.oob.model.selfservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OobSelfServiceAddressTransaction(
    @SerializedName("signObjectId") override val signObjectId: String,
    @SerializedName("type") override val type: String,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("streetName") val streetName: String?,
    @SerializedName("houseNumberSuffix") val houseNumberSuffix: String?,
    @SerializedName("postBox") val postBox: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("houseNumber") val houseNumber: String?
): OobSelfServiceTransaction, Parcelable {

    /**
     * Joins the present parts into at most three lines: street, number and suffix first, then the
     * post box if set, then zip, city and country. Null parts are skipped, but the first line
     * break is always written. Example: streetName Main, houseNumber 12, zipCode 1000 and city
     * Town, with the rest null, give "Main 12 ", a line break, then "1000 Town ", keeping the
     * trailing spaces.
     */
    fun formatAddress(): String {
        val builder = StringBuilder()
        if (streetName != null){
            builder.append(streetName)
            builder.append(" ")
        }
        if (houseNumber != null){
            builder.append(houseNumber)
            builder.append(" ")
        }
        if (houseNumberSuffix != null) {
            builder.append(houseNumberSuffix)
        }
        builder.append('\n')
        if (postBox != null) {
            builder.append(postBox)
            builder.append('\n')
        }
        if (zipCode != null) {
            builder.append(zipCode)
            builder.append(" ")
        }
        if (city != null) {
            builder.append(city)
            builder.append(" ")
        }
        if (country != null) {
            builder.append(country)
        }
        return builder.toString()
    }

    class AddressTransactionCreator: Parcelable.Creator<OobSelfServiceAddressTransaction> {
        override fun createFromParcel(parcel: Parcel): OobSelfServiceAddressTransaction {
            // Reads in exactly the order writeToParcel writes. The two non-null asserts throw if
            // those slots held null, while null address parts pass through unchanged.
            return OobSelfServiceAddressTransaction(parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<OobSelfServiceAddressTransaction?> {
            return arrayOfNulls<OobSelfServiceAddressTransaction>(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signObjectId)
        dest.writeString(type)
        dest.writeString(zipCode)
        dest.writeString(country)
        dest.writeString(streetName)
        dest.writeString(houseNumberSuffix)
        dest.writeString(postBox)
        dest.writeString(city)
        dest.writeString(houseNumber)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OobSelfServiceAddressTransaction> = AddressTransactionCreator()
    }
}
