/*
 * Carries the sixteen optional text fields of a payment initiation request, covering debtor,
 * beneficiary, amount, date and references, and moves them through an Android Parcel.
 * writeToParcel emits every field as a string in declaration order. CREATOR.createFromParcel reads
 * them back by position into the constructor, so both lists must keep the same order and count. A
 * null field is written by writeString and comes back as null from readString.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentInitiationRequestBE(

    val debtorName: String? = null,

    val debtorAccountType: String? = null,

    val debtorType: String? = null,

    val debtorAccountNumber: String? = null,

    val debtorAccountCurrency: String? = null,

    val beneficiaryName: String? = null,

    val beneficiaryAccountType: String? = null,

    val beneficiaryAccountNumber: String? = null,

    val beneficiaryAccountCurrency: String? = null,

    val beneficiaryType: String? = null,

    val instructionAmount: String? = null,

    val instructionCurrency: String? = null,

    val executionDate: String? = null,

    val structuredReference: String? = null,

    val structuredReferenceIssuer: String? = null,

    val paymentDescription: String? = null,

    ) : Parcelable {

    /**
     * Order here is the wire layout; adding, removing or reordering a field means changing
     * createFromParcel identically, or every later value shifts into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(debtorName)
        parcel.writeString(debtorAccountType)
        parcel.writeString(debtorType)
        parcel.writeString(debtorAccountNumber)
        parcel.writeString(debtorAccountCurrency)
        parcel.writeString(beneficiaryName)
        parcel.writeString(beneficiaryAccountType)
        parcel.writeString(beneficiaryAccountNumber)
        parcel.writeString(beneficiaryAccountCurrency)
        parcel.writeString(beneficiaryType)
        parcel.writeString(instructionAmount)
        parcel.writeString(instructionCurrency)
        parcel.writeString(executionDate)
        parcel.writeString(structuredReference)
        parcel.writeString(structuredReferenceIssuer)
        parcel.writeString(paymentDescription)
    }

    /**
     * Zero because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentInitiationRequestBE> {
        override fun createFromParcel(parcel: Parcel): PaymentInitiationRequestBE {
            // Arguments are positional and must follow the write order, e.g. the eleventh read is
            // instructionAmount.
            return PaymentInitiationRequestBE(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by Parcel when reading arrays; slots start null until filled.
         */
        override fun newArray(size: Int): Array<PaymentInitiationRequestBE?> {
            return arrayOfNulls(size)
        }
    }
}
