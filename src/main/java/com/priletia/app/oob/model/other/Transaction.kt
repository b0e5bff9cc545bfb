/*
 * Holds one transaction's details as Gson-mapped strings and passes them through a Parcel.
 * writeToParcel writes all 28 properties in declaration order, and createFromParcel rebuilds the
 * object by reading them back by position. The parcel has no field names, so the two lists must
 * stay in the same order and have the same length. Reads use !! only for the properties whose
 * Kotlin type is non-null.
 */
package com.priletia.app.oob.model.other

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobTransaction
import com.google.gson.annotations.SerializedName

/**
 * Every property is a String. Most are nullable and default to null. type and the last six are
 * non-null and default to an empty string. debtorAccountType is nullable but still defaults to an
 * empty string.
 */
data class Transaction(
    @SerializedName("beneficiaryName")
    val beneficiaryName: String? = null,
    @SerializedName("debtorName")
    val debtorName: String? = null,
    @SerializedName("creditorName")
    val creditorName: String? = null,
    @SerializedName("tireName")
    val tireName: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("debitAccount")
    val debitAccount: String? = null,
    @SerializedName("creditorAccount")
    val creditorAccount: String? = null,
    @SerializedName("creditAccount")
    val creditAccount: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("realCreditCardNumber")
    val realCreditCardNumber: String? = null,
    @SerializedName("chequeType")
    val chequeType: String? = null,
    @SerializedName("numberOfCheque")
    val numberOfCheque: String? = null,
    @SerializedName("type")
    override val type: String = "",
    @SerializedName("newEmailAddress")
    val newEmailAddress: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("executionDate")
    val executionDate: String? = null,
    @SerializedName("expirationDateVCC")
    val expirationDateVCC: String? = null,
    @SerializedName("creditorAccountType")
    val creditorAccountType: String? = null,
    @SerializedName("debtorAccountType")
    val debtorAccountType: String? = "",
    @SerializedName("operationType")
    val operationType: String = "",
    @SerializedName("bankingCard")
    val bankingCard: String = "",
    @SerializedName("cardOwnerName")
    val cardOwnerName: String = "",
    @SerializedName("newPaymentLimit")
    val newPaymentLimit: String = "",
    @SerializedName("newWithdrawalLimit")
    val newWithdrawalLimit: String = "",
    @SerializedName("cancellationReason")
    val cancellationReason: String = "",
) : OobTransaction, Parcelable {

    // Parcel.writeString accepts null, so a nullable field that is null is read back as null.
    // Adding, removing or moving a property here without the same change in createFromParcel
    // shifts every later value into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beneficiaryName)
        parcel.writeString(debtorName)
        parcel.writeString(creditorName)
        parcel.writeString(tireName)
        parcel.writeString(currency)
        parcel.writeString(amount)
        parcel.writeString(name)
        parcel.writeString(debitAccount)
        parcel.writeString(creditorAccount)
        parcel.writeString(creditAccount)
        parcel.writeString(account)
        parcel.writeString(realCreditCardNumber)
        parcel.writeString(chequeType)
        parcel.writeString(numberOfCheque)
        // type is a non-null String, matching the !! used when it is read back as the 15th value.
        parcel.writeString(type)
        parcel.writeString(newEmailAddress)
        parcel.writeString(message)
        parcel.writeString(text)
        parcel.writeString(executionDate)
        parcel.writeString(expirationDateVCC)
        parcel.writeString(creditorAccountType)
        parcel.writeString(debtorAccountType)
        // The six properties from here to the end are non-null, and createFromParcel reads each of
        // them with !!.
        parcel.writeString(operationType)
        parcel.writeString(bankingCard)
        parcel.writeString(cardOwnerName)
        parcel.writeString(newPaymentLimit)
        parcel.writeString(newWithdrawalLimit)
        parcel.writeString(cancellationReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            // The arguments follow the writeToParcel order: 14 nullable reads, then type with !!,
            // then 7 nullable reads ending at debtorAccountType, then 6 reads with !!. If a null
            // is read where !! is used, a NullPointerException is thrown and no Transaction is
            // returned.
            return Transaction(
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
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
