/*
 * Maps a payment initiation reply, read by Gson through the serialized names, and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must walk
 * the fields in the same order with the same layout, because a Parcel holds only values and no
 * field names.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentInitiationResponse(
        @SerializedName("paymentInstructionId")
        var paymentInstructionId: String? = null,
        @SerializedName("upriPaymentId")
        var upriPaymentId: String? = null,
        @SerializedName("upriMessageId")
        var upriMessageId: String? = null,
        @SerializedName("transactionType")
        var transactionType: String? = null,
        @SerializedName("beneficiaryType")
        var beneficiaryType: String? = null,
        @SerializedName("signObjectId")
        var signObjectId: String? = null,
        @SerializedName("modifiedFields")
        var modifiedFields: ArrayList<ModifiedField>? = null,
        var content: ArrayList<Content>? = null
) : ErrorResponse(), Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (paymentInstructionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A String? is written as a presence int then the string: null writes [0], "PI-1"
            // writes [1, "PI-1"].
            dest.writeString(paymentInstructionId)
        }
        // Parcel.writeString encodes null on its own, so these five strings need no presence int.
        dest.writeString(upriPaymentId)
        dest.writeString(upriMessageId)
        dest.writeString(transactionType)
        dest.writeString(beneficiaryType)
        dest.writeString(signObjectId)
        // Each list is written as a presence int, then its size, then each element: null writes
        // [0], an empty list writes [1, 0], and two items write [1, 2, item1, item2].
        if (modifiedFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modifiedFields?.size ?: 0)
            for (modifiedField in modifiedFields as ArrayList<ModifiedField>) {
                modifiedField.writeToParcel(dest, flags)
            }
        }
        // Uses the same presence, size and elements layout as modifiedFields.
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content?.size ?: 0)
            for (contentValue in content as ArrayList<Content>) {
                contentValue.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentInitiationResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentInitiationResponse {
            // The readString runs only when the flag is non-zero, matching the single int
            // written for null.
            val paymentInstructionId: String? = if (parcel.readInt() == 0) null else parcel.readString()
            // These reads must keep the write order, because swapping any two would shift every
            // later value.
            val upriPaymentId = parcel.readString()
            val upriMessageId = parcel.readString()
            val transactionType = parcel.readString()
            val beneficiaryType = parcel.readString()
            val signObjectId = parcel.readString()
            var modifiedFields: ArrayList<ModifiedField>? = null
            // A zero flag leaves the list null, which keeps it distinct from the empty list that
            // [1, 0] rebuilds.
            if (parcel.readInt() != 0) {
                modifiedFields = ArrayList()
                val size = parcel.readInt()
                repeat(size) {
                    modifiedFields.add(ModifiedField.CREATOR.createFromParcel(parcel))
                }
            }
            var content: ArrayList<Content>? = null
            if (parcel.readInt() != 0) {
                content = ArrayList<Content>()
                val size = parcel.readInt()
                repeat(size) {
                    content.add(Content.CREATOR.createFromParcel(parcel))
                }
            }
            return PaymentInitiationResponse(paymentInstructionId, upriPaymentId, upriMessageId, transactionType, beneficiaryType, signObjectId, modifiedFields, content)
        }

        /**
         * Gives Android a typed array that it fills when it unparcels arrays of this class.
         */
        override fun newArray(size: Int): Array<PaymentInitiationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
