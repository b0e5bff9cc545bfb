/*
 * Holds a transaction result of transaction id, status and order id, with ErrorResponse as its
 * base, and carries it across a Parcel. writeToParcel and createFromParcel must keep the same
 * string order. Only these three fields are written, so anything held by ErrorResponse is not
 * restored from the Parcel.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.priletia.shared.payments.model.ErrorResponse

@Keep
data class GalriRexResponse(
    val transactionId: String? = null,
    val status: String? = null,
    val orderId: String? = null
) : ErrorResponse(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(status)
        dest.writeString(orderId)
    }

    companion object CREATOR : Parcelable.Creator<GalriRexResponse?> {
        override fun createFromParcel(parcel: Parcel): GalriRexResponse =
            GalriRexResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<GalriRexResponse?> =
            arrayOfNulls(size)
    }
}
