/*
 * A scheduled payment record that screens can show and that Android can pass between components as
 * a Parcel. writeToParcel and ParcelCreator.createFromParcel form one format: both walk the fields
 * in the same fixed order. Nullable amount and showDelete are encoded as ints, and both string
 * lists travel as list entries. formattedAmount turns amount and currencyCode into display text on
 * each read.
 */
package com.priletia.feature.evvolix.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import numbers.Formatters

@Keep
data class SchedulePayment(
    val id: String? = null,
    val paymentType: String? = null,
    val originOfPayment: String? = null,
    val requestedExecutionDate: String? = null,
    val amount: Double? = null,
    val currencyCode: String? = null,
    val structuredReference: String? = null,
    val status: String? = null,
    val debtorAccountNumber: String? = null,
    val debtorAccountName: String? = null,
    val creditorAccountNumber: String? = null,
    val creditorAccountName: String? = null,
    val actionStatus: String? = null,
    var debtorAccountNumberType: String? = null,
    var debtorBankBic: String? = null,
    var description: List<String>? = null,
    var creditorAccountNumberType: String? = null,
    var creditorBankBic: String? = null,
    var allowedActions: List<String> = emptyList(),
    @Transient var showDelete: Boolean = false
) : Parcelable {
    // Formatted amount with currency, or a single space when it can't be formatted
    val formattedAmount: String
        get() {
            amount?.let {
                // Because let is inline, this return leaves the whole getter, not just the lambda.
                // So a null amount or a null formatter result falls through to the final return.
                Formatters.Companion.formatAmount(it, currencyCode)?.let {
                    return it
                }
            }
            return " "
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(id)
            writeString(paymentType)
            writeString(originOfPayment)
            writeString(requestedExecutionDate)
            // The flag int tells the reader whether a double follows. For example, 12.5 writes 1
            // and then 12.5, while null writes only 0, so createFromParcel reads no double.
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }
            writeString(currencyCode)
            writeString(structuredReference)
            writeString(status)
            writeString(debtorAccountNumber)
            writeString(debtorAccountName)
            writeString(creditorAccountNumber)
            writeString(creditorAccountName)
            writeString(actionStatus)
            writeString(debtorAccountNumberType)
            writeString(debtorBankBic)
            // A null description is written as a null list, and createStringArrayList gives null
            // back for it.
            writeStringList(description)
            writeString(creditorAccountNumberType)
            writeString(creditorBankBic)
            // allowedActions is non-null, so a list is always written here, and the !! in
            // createFromParcel depends on that.
            writeStringList(allowedActions)
            writeInt(if (showDelete) 1 else 0)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchedulePayment> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SchedulePayment> {
        /**
         * The reads must match writeToParcel's order exactly. Moving a field on only one side
         * shifts every later read onto the wrong value.
         */
        override fun createFromParcel(parcel: Parcel) =
            SchedulePayment(
                id = parcel.readString(),
                paymentType = parcel.readString(),
                originOfPayment = parcel.readString(),
                requestedExecutionDate = parcel.readString(),
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currencyCode = parcel.readString(),
                structuredReference = parcel.readString(),
                status = parcel.readString(),
                debtorAccountNumber = parcel.readString(),
                debtorAccountName = parcel.readString(),
                creditorAccountNumber = parcel.readString(),
                creditorAccountName = parcel.readString(),
                actionStatus = parcel.readString(),
                debtorAccountNumberType = parcel.readString(),
                debtorBankBic = parcel.readString(),
                description = parcel.createStringArrayList(),
                creditorAccountNumberType = parcel.readString(),
                creditorBankBic = parcel.readString(),
                allowedActions = parcel.createStringArrayList()!!,
                showDelete = parcel.readInt() != 0
            )

        /**
         * newArray gives a null-filled array of the requested size for Android to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<SchedulePayment?> {
            return arrayOfNulls(size)
        }
    }
}
