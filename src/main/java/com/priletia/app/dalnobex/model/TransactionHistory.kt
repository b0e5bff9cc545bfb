package com.priletia.app.dalnobex.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.priletia.app.payments.model.initiatepayment.Schedule

import e6.c_2

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Keep
data class TransactionHistory(
    @c_2("id")
    val id: String? = null,
    @c_2("status")
    val status: String? = null,
    @c_2("accountId")
    val accountId: String? = null,
    @c_2("accountNumber")
    val accountNumber: String? = null,
    @c_2("type")
    val type: String? = null,
    @c_2("typeId")
    val typeId: String? = null,
    @c_2("subtype")
    val subtype: String? = null,
    @c_2("subtypeId")
    val subtypeId: String? = null,
    @c_2("clientName")
    val clientName: String? = null,
    @c_2("initiationDate")
    val initiationDate: String? = null,
    @c_2("bookingDateTime")
    val bookingDateTime: String? = null,
    @c_2("counterpartyIban")
    val counterpartyIban: String? = null,
    @c_2("counterpartyId")
    val counterpartyId: String? = null,
    @c_2("counterpartyLastName")
    val counterpartyLastName: String? = null,
    @c_2("counterpartyAccountNumber")
    val counterpartyAccountNumber: String? = null,
    @c_2("counterpartyAccountType")
    val counterpartyAccountType: String? = null,
    @c_2("counterpartyAccountTypeId")
    val counterpartyAccountTypeId: String? = null,
    @c_2("counterpartySubtype")
    val counterpartySubtype: String? = null,
    @c_2("counterpartySubtypeId")
    val counterpartySubtypeId: String? = null,
    @c_2("instructedAmount")
    val instructedAmount: Double? = null,
    @c_2("instructedCurrency")
    val instructedCurrency: String? = null,
    @c_2("transactionType")
    val transactionType: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("creditDebitIndicator")
    val creditDebitIndicator: String? = null,
    @c_2("paymentMode")
    val paymentMode: String? = null,
    @c_2("schedule")
    val schedule: Schedule? = null
) : Parcelable {

    companion object {
        /**
         * Android looks up a static CREATOR field on Parcelable classes, so this needs to be a
         * field, not a companion getter.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionHistory> {
            // Nullable values are preceded by an int flag: 0 for null, 1 for present
            override fun createFromParcel(parcel: Parcel) = TransactionHistory(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Schedule.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<TransactionHistory>(size)
        }
    }

    // Write order must match the argument order in createFromParcel exactly, because fields are
    // read back by position with no names. Adding, removing or reordering a field here without the
    // same change there shifts every later value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(status)
        dest.writeString(accountId)
        dest.writeString(accountNumber)
        dest.writeString(type)
        dest.writeString(typeId)
        dest.writeString(subtype)
        dest.writeString(subtypeId)
        dest.writeString(clientName)
        dest.writeString(initiationDate)
        dest.writeString(bookingDateTime)
        dest.writeString(counterpartyIban)
        dest.writeString(counterpartyId)
        dest.writeString(counterpartyLastName)
        dest.writeString(counterpartyAccountNumber)
        dest.writeString(counterpartyAccountType)
        dest.writeString(counterpartyAccountTypeId)
        dest.writeString(counterpartySubtype)
        dest.writeString(counterpartySubtypeId)
        // A nullable Double has no null form in the parcel, so a 0/1 flag goes first, and the
        // value is written only when the flag is 1.
        if (instructedAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(instructedAmount)
        }
        dest.writeString(instructedCurrency)
        dest.writeString(transactionType)
        dest.writeString(description)
        dest.writeString(creditDebitIndicator)
        dest.writeString(paymentMode)
        if (schedule == null) {
            dest.writeInt(0)
            // Returning early is only correct while schedule is the last field. Anything written
            // after it would be skipped whenever schedule is null.
            return
        }
        dest.writeInt(1)
        // Schedule writes its own fields inline, and they are read back at this same position by
        // Schedule.CREATOR.
        schedule.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only the local date part of the text is kept. The time and offset are parsed but dropped,
    // not used to convert the date. Input without exactly three fraction digits and an offset
    // throws DateTimeParseException.
    val parsedBookingDateTime: LocalDate?
        get() = bookingDateTime?.let {
            LocalDate.parse(
                it,
                DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
            )
        }
}
