/*
 * A Parcelable OobTransaction with a type, an account and a name. Its parcel is three strings in a
 * fixed order, and createFromParcel reads them back by position. Each read uses !!, so a null
 * string throws NullPointerException.
 */
package com.priletia.app.oob.model.other

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobTransaction
import com.google.gson.annotations.SerializedName

data class OobThirdPartyAccountTransaction(
    @SerializedName("type")
    override val type: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("name")
    val name: String,
) : OobTransaction, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(account)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR puts it in the static CREATOR field that Android looks up for
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<OobThirdPartyAccountTransaction> {
        override fun createFromParcel(parcel: Parcel): OobThirdPartyAccountTransaction {
            return OobThirdPartyAccountTransaction(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OobThirdPartyAccountTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
