/*
 * Holds one transaction as read from JSON by Gson, with every field nullable and defaulting to
 * null so absent keys are allowed. It also moves between Android components as a Parcelable.
 * writeToParcel and CREATOR depend on field position rather than names, so both must list fields
 * in the same order. The nullable Double and the nested Schedule are each preceded by an int
 * presence flag. parsedBookingDateTime turns the booking timestamp string into a LocalDate when it
 * is read.
 */
package com.priletia.app.dalnobex.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.priletia.app.payments.model.initiatepayment.Schedule

import com.google.gson.annotations.SerializedName

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Keep
data class TransactionHistory(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeId")
    val typeId: String? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("subtypeId")
    val subtypeId: String? = null,
    @SerializedName("clientName")
    val clientName: String? = null,
    @SerializedName("initiationDate")
    val initiationDate: String? = null,
    @SerializedName("bookingDateTime")
    val bookingDateTime: String? = null,
    @SerializedName("counterpartyIban")
    val counterpartyIban: String? = null,
    @SerializedName("counterpartyId")
    val counterpartyId: String? = null,
    @SerializedName("counterpartyLastName")
    val counterpartyLastName: String? = null,
    @SerializedName("counterpartyAccountNumber")
    val counterpartyAccountNumber: String? = null,
    @SerializedName("counterpartyAccountType")
    val counterpartyAccountType: String? = null,
    @SerializedName("counterpartyAccountTypeId")
    val counterpartyAccountTypeId: String? = null,
    @SerializedName("counterpartySubtype")
    val counterpartySubtype: String? = null,
    @SerializedName("counterpartySubtypeId")
    val counterpartySubtypeId: String? = null,
    @SerializedName("instructedAmount")
    val instructedAmount: Double? = null,
    @SerializedName("instructedCurrency")
    val instructedCurrency: String? = null,
    @SerializedName("transactionType")
    val transactionType: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("creditDebitIndicator")
    val creditDebitIndicator: String? = null,
    @SerializedName("paymentMode")
    val paymentMode: String? = null,
    @SerializedName("schedule")
    val schedule: Schedule? = null
) : Parcelable {

    companion object {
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

            // The array starts full of nulls; the framework fills it afterwards.
            override fun newArray(size: Int) = arrayOfNulls<TransactionHistory>(size)
        }
    }

    // Each value goes out in constructor order, matching the reads in createFromParcel one for
    // one. Adding, removing or reordering a field without changing both sides shifts every later
    // read onto the wrong value.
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
        // For example, an amount of 12.5 writes 1 and then 12.5, while null writes only 0. The
        // reader then skips readDouble.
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
        // Schedule is the last item written, so returning after the 0 flag leaves nothing
        // unwritten. The reader sees 0 and rebuilds schedule as null.
        if (schedule == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // Schedule writes its own fields here, and Schedule.CREATOR reads them back from the same
        // position.
        schedule.writeToParcel(dest, flags)
    }

    // Returning 0 declares no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The date is parsed again on every read and is not stored. A null bookingDateTime gives null.
    // Text must match the full pattern, including three-digit milliseconds and an offset such as Z
    // or +02:00, or LocalDate.parse throws DateTimeParseException. The time and offset are
    // dropped, so only the calendar date as written in the string is returned.
    val parsedBookingDateTime: LocalDate?
        get() = bookingDateTime?.let {
            LocalDate.parse(
                it,
                DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSXXX")
            )
        }
}
