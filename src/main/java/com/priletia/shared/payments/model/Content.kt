/*
 * Holds one payment, written to a parcel by hand for the outer class while the nested types use
 * Parcelize. writeToParcel and createFromParcel work by position, so both must list the fields in
 * the same order.
 */
package com.priletia.shared.payments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One payment of an initiation answer: the accounts, the amount and the sign object. It travels with
 * PaymentInitiationResponse to the signing screen, so it is Parcelable field by field.
 */
@Keep
data class Content(
    @SerializedName("signObjectId") var signObjectId: String? = null,
    @SerializedName("debitAccount") var debitAccount: DebtorAccount? = null,
    @SerializedName("creditAccount") var creditAccount: DebtorAccount? = null,
    @SerializedName("transactionInfo") var transactionInfo: TransactionInfo? = null,
    @SerializedName("schedule") var schedule: Schedule? = null
) : Parcelable {

    /**
     * Parcelize generates the parcel code here; only the outer class needs the manual code below.
     */
    @Keep
    @Parcelize
    data class TransactionInfo(
        @SerializedName("paymentMode") var paymentMode: String? = null,
        @SerializedName("memo") var memo: String? = null,
        @SerializedName("instructedAmount") var instructedAmount: String? = null,
        @SerializedName("instructedCurrency") var instructedCurrency: String? = null,
        @SerializedName("executionDateTime") var executionDateTime: String? = null
    ) : Parcelable

    /** A standing order's frequency and dates (absent for a one-time payment). */
    @Keep
    @Parcelize
    data class Schedule(
        @SerializedName("transferFrequency") var transferFrequency: String? = null,
        @SerializedName("startDate") var startDate: String? = null,
        @SerializedName("endDate") var endDate: String? = null
    ) : Parcelable

    /**
     * Returns 0 because the class writes no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order is signObjectId, debit, credit, transactionInfo, then schedule; changing it here
     * without the same change in createFromParcel shifts every value read. A null field is written
     * as a null marker and is read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(signObjectId)
        dest.writeParcelable(debitAccount, flags)
        dest.writeParcelable(creditAccount, flags)
        dest.writeParcelable(transactionInfo, flags)
        dest.writeParcelable(schedule, flags)
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // Content's class loader is used to resolve the nested types and DebtorAccount when
            // they are read.
            val loader = Content::class.java.classLoader
            return Content(
                parcel.readString(),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader)
            )
        }

        /**
         * Each slot starts null.
         */
        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
