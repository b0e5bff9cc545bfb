/*
 * Models a sign object response with optional payment details, read from JSON by Gson using the
 * SerializedName keys and passed between Android components as a Parcelable. The outer class
 * writes its three strings first. It then writes a presence flag for the nullable Boolean and
 * another for the nested payment info, and its creator reads everything back in that same order.
 * The nested class writes its thirteen strings in declaration order, and its creator must mirror
 * that order exactly. Keep marks both classes for retention during code shrinking, since Gson
 * relies on reflection over their fields.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignObjectsResponse(
    @SerializedName("signObjectId") val signObjectId: String? = null,
    @SerializedName("transactionType") val transactionType: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean? = null,
    @SerializedName("paymentTransactionInfo") val paymentTransactionInfo: PaymentTransactionInfo? = null
) : Parcelable {

    @Keep
    data class PaymentTransactionInfo(
        @SerializedName("debtorName") val debtorName: String? = null,
        @SerializedName("debtorAccountType") val debtorAccountType: String? = null,
        @SerializedName("debtorAccountNumber") val debtorAccountNumber: String? = null,
        @SerializedName("debtorAccountCurrency") val debtorAccountCurrency: String? = null,
        @SerializedName("creditorName") val creditorName: String? = null,
        @SerializedName("creditorAccountType") val creditorAccountType: String? = null,
        @SerializedName("creditorAccountNumber") val creditorAccountNumber: String? = null,
        @SerializedName("instructionAmount") val instructionAmount: String? = null,
        @SerializedName("instructionCurrency") val instructionCurrency: String? = null,
        @SerializedName("executionDate") val executionDate: String? = null,
        @SerializedName("structuredReference") val structuredReference: String? = null,
        @SerializedName("structuredReferenceIssuer") val structuredReferenceIssuer: String? = null,
        @SerializedName("paymentOrderDescription") val paymentOrderDescription: String? = null
    ) : Parcelable {

        /**
         * Writes every field as a nullable string in constructor order. readString gives back null
         * for a null that was written, so these fields need no presence flag. Any added field must
         * be written at the same position where createFromParcel reads it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(debtorName)
            parcel.writeString(debtorAccountType)
            parcel.writeString(debtorAccountNumber)
            parcel.writeString(debtorAccountCurrency)
            parcel.writeString(creditorName)
            parcel.writeString(creditorAccountType)
            parcel.writeString(creditorAccountNumber)
            parcel.writeString(instructionAmount)
            parcel.writeString(instructionCurrency)
            parcel.writeString(executionDate)
            parcel.writeString(structuredReference)
            parcel.writeString(structuredReferenceIssuer)
            parcel.writeString(paymentOrderDescription)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentTransactionInfo> = object :
                Parcelable.Creator<PaymentTransactionInfo> {
                // Reads thirteen strings by position to match writeToParcel. All fields share one
                // type, so a mismatch in order would silently swap values, for example debtorName
                // with creditorName, instead of failing.
                override fun createFromParcel(parcel: Parcel): PaymentTransactionInfo {
                    return PaymentTransactionInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PaymentTransactionInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signObjectId)
        parcel.writeString(transactionType)
        parcel.writeString(status)
        // A primitive int cannot hold null, so 0 marks a null value and 1 marks a present one
        // followed by 1 for true or 0 for false. For example, false is written as 1,0 and null as
        // a single 0.
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        // Uses the same flag scheme for the nested object, whose strings are written inline into
        // this parcel after the 1. The reader therefore calls the nested CREATOR directly rather
        // than reading a Parcelable.
        if (paymentTransactionInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentTransactionInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignObjectsResponse> = object :
            Parcelable.Creator<SignObjectsResponse> {
            override fun createFromParcel(parcel: Parcel): SignObjectsResponse {
                // Arguments are evaluated left to right, so the reads consume the parcel in the
                // order writeToParcel wrote it. For isDeleted, the flag is read first and a second
                // int only when the flag is nonzero, so 1,0 yields false.
                return SignObjectsResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Consumes the thirteen strings that follow the presence flag, leaving the
                        // parcel positioned after them.
                        PaymentTransactionInfo.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<SignObjectsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
