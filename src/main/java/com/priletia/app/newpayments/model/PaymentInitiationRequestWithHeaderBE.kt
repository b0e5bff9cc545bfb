/*
 * Wraps a payment request with a string header map and a tracing id, and parcels all three. The
 * nullable request and headers each follow a 0/1 presence flag, and the headers also carry an
 * entry count before their key/value pairs. tracingId goes last as a plain string.
 * createFromParcel reads in exactly this order and reuses the inner request's CREATOR, so the
 * nested layout stays in step.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.HashMap

@Keep
data class PaymentInitiationRequestWithHeaderBE(

    val paymentInitiationRequestBE: PaymentInitiationRequestBE? = null,

    val headers: HashMap<String, String>? = null,

    val tracingId: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a 0/1 presence flag
        if (paymentInitiationRequestBE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline with no length prefix, so the reader depends on
            // their exact count.
            paymentInitiationRequestBE.writeToParcel(parcel, flags)
        }
        if (headers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader know how many pairs follow, e.g. two headers give 1, 2,
            // k1, v1, k2, v2.
            parcel.writeInt(headers.size)
            for ((key, value) in headers) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(tracingId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInitiationRequestWithHeaderBE> {
        override fun createFromParcel(parcel: Parcel): PaymentInitiationRequestWithHeaderBE {
            // A flag of 0 yields null; otherwise the inner CREATOR consumes its sixteen strings.
            val requestBE = if (parcel.readInt() == 0) null else PaymentInitiationRequestBE.CREATOR.createFromParcel(parcel)
            var headers: HashMap<String, String>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Typed nullable because readString may return null; sized from the written count.
                val map = HashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                headers = map as HashMap<String, String>
            }
            // Read last, matching its position after the headers block.
            val tracingId = parcel.readString()
            return PaymentInitiationRequestWithHeaderBE(requestBE, headers, tracingId)
        }

        override fun newArray(size: Int): Array<PaymentInitiationRequestWithHeaderBE?> {
            return arrayOfNulls(size)
        }
    }


}
