/*
 * Packs a payment initiation request and its four optional parts into a Parcel by hand. For each
 * part, in the order debit, credit, transaction info and schedule, the outer writeToParcel writes
 * a flag of 1 followed by the part's own fields, or only 0 when the part is null. The outer
 * CREATOR reads each flag and calls the matching nested CREATOR only when the flag is nonzero.
 * Each nested class writes its nullable strings in declaration order and reads them back in that
 * order, so the write and read sequences must stay matched.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PaymentInitiationRequestFR(
    val debitAccount: DebitAccountRequest? = null,
    val creditAccount: CreditAccountRequest? = null,
    val transactionInfo: TransactionInfoRequest? = null,
    val schedule: ScheduleRequest? = null
) : Parcelable {
    /**
     * The flag is needed because a null part writes no fields, and without it the reader could not
     * tell which part comes next. For example, with only schedule set, the parcel holds 0, 0, 0, 1
     * and then the schedule's three strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The let block yields the Unit returned by writeToParcel, which is non-null, so the elvis
        // branch runs only when debitAccount itself is null.
        debitAccount?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        creditAccount?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        transactionInfo?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        schedule?.let { it ->
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class DebitAccountRequest(
        val id: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null, so a missing id comes back as null from readString.
            dest.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DebitAccountRequest> {
            override fun createFromParcel(parcel: Parcel): DebitAccountRequest {
                return DebitAccountRequest(parcel.readString())
            }

            override fun newArray(size: Int): Array<DebitAccountRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class CreditAccountRequest(
        val id: String? = null,
        val iban: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(iban)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CreditAccountRequest> {
            override fun createFromParcel(parcel: Parcel): CreditAccountRequest {
                // The argument order must match writeToParcel, with id first and then iban.
                // Swapping them would silently exchange the two values.
                return CreditAccountRequest(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CreditAccountRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class TransactionInfoRequest(
        val memo: String? = null,
        val executionDateTime: String? = null,
        val paymentMode: String? = null,
        val instructedAmount: String? = null,
        val instructedCurrency: String? = null,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(memo)
            dest.writeString(executionDateTime)
            dest.writeString(paymentMode)
            dest.writeString(instructedAmount)
            dest.writeString(instructedCurrency)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TransactionInfoRequest> {
            override fun createFromParcel(parcel: Parcel): TransactionInfoRequest {
                // The five reads map by position to memo, executionDateTime, paymentMode,
                // instructedAmount and instructedCurrency, the order they were written.
                return TransactionInfoRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<TransactionInfoRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class ScheduleRequest(
        val transferFrequency: String? = null,
        val startDate: String? = null,
        val endDate: String? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(transferFrequency)
            dest.writeString(startDate)
            dest.writeString(endDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ScheduleRequest> {
            override fun createFromParcel(parcel: Parcel): ScheduleRequest {
                return ScheduleRequest(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ScheduleRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentInitiationRequestFR> {
        override fun createFromParcel(parcel: Parcel): PaymentInitiationRequestFR {
            // Kotlin evaluates these arguments left to right, so each flag and its part's fields
            // are consumed in the order the outer writeToParcel wrote them. Any nonzero flag
            // counts as present.
            return PaymentInitiationRequestFR(
                if (parcel.readInt() == 0) null else DebitAccountRequest.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CreditAccountRequest.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TransactionInfoRequest.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ScheduleRequest.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentInitiationRequestFR?> {
            return arrayOfNulls(size)
        }
    }


}
