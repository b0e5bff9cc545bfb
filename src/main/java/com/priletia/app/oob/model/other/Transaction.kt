package com.priletia.app.oob.model.other

import android.os.Parcel
import android.os.Parcelable
import com.priletia.app.oob.model.OobTransaction
import e6.c_2

/**
 * Every constructor parameter has a default. type, operationType, bankingCard, cardOwnerName,
 * newPaymentLimit, newWithdrawalLimit and cancellationReason are non-null and default to an empty
 * string.
 */
data class Transaction(
    @c_2("beneficiaryName")
    val beneficiaryName: String? = null,
    @c_2("debtorName")
    val debtorName: String? = null,
    @c_2("creditorName")
    val creditorName: String? = null,
    @c_2("tireName")
    val tireName: String? = null,
    @c_2("currency")
    val currency: String? = null,
    @c_2("amount")
    val amount: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("debitAccount")
    val debitAccount: String? = null,
    @c_2("creditorAccount")
    val creditorAccount: String? = null,
    @c_2("creditAccount")
    val creditAccount: String? = null,
    @c_2("account")
    val account: String? = null,
    @c_2("realCreditCardNumber")
    val realCreditCardNumber: String? = null,
    @c_2("chequeType")
    val chequeType: String? = null,
    @c_2("numberOfCheque")
    val numberOfCheque: String? = null,
    @c_2("type")
    override val type: String = "",
    @c_2("newEmailAddress")
    val newEmailAddress: String? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("text")
    val text: String? = null,
    @c_2("executionDate")
    val executionDate: String? = null,
    @c_2("expirationDateVCC")
    val expirationDateVCC: String? = null,
    @c_2("creditorAccountType")
    val creditorAccountType: String? = null,
    @c_2("debtorAccountType")
    val debtorAccountType: String? = "",
    @c_2("operationType")
    val operationType: String = "",
    @c_2("bankingCard")
    val bankingCard: String = "",
    @c_2("cardOwnerName")
    val cardOwnerName: String = "",
    @c_2("newPaymentLimit")
    val newPaymentLimit: String = "",
    @c_2("newWithdrawalLimit")
    val newWithdrawalLimit: String = "",
    @c_2("cancellationReason")
    val cancellationReason: String = "",
) : OobTransaction, Parcelable {

    // Twenty-eight strings are written in constructor order. Every value is a String, so a swapped
    // or dropped line still compiles but shifts every later field when read back.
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
        parcel.writeString(type)
        parcel.writeString(newEmailAddress)
        parcel.writeString(message)
        parcel.writeString(text)
        parcel.writeString(executionDate)
        parcel.writeString(expirationDateVCC)
        parcel.writeString(creditorAccountType)
        // debtorAccountType is nullable despite its "" default, so its read below has no !!.
        parcel.writeString(debtorAccountType)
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
            // Arguments are positional and must mirror writeToParcel exactly. A new field goes in
            // at the same index in both places. The !! reads (15th, and 23rd to 28th) match the
            // non-null properties and throw if a null was written there.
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
