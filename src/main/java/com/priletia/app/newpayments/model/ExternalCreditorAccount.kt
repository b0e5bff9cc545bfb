package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import e6.c_2

@Keep
data class ExternalCreditorAccount(

    @c_2("success")
    val success: Boolean? = null,

    @c_2("id")
    val id: String? = null,

    @c_2("beneficiaryLastname")
    val beneficiaryLastname: String? = null,

    @c_2("sortGroup")
    val sortGroup: String? = null,

    @c_2("address")
    val address: String? = null,

    @c_2("state")
    val state: String? = null,

    @c_2("accountId")
    val accountId: String? = null,

    @c_2("type")
    val type: String? = null,

    @c_2("typeId")
    val typeId: String? = null,

    @c_2("subtype")
    val subtype: String? = null,

    @c_2("subtypeId")
    val subtypeId: String? = null,

    @c_2("scheme")
    val scheme: String? = null,

    @c_2("iban")
    val iban: String? = null,

    @c_2("balance")
    val balance: String? = null,

    @c_2("balanceCurrency")
    val balanceCurrency: String? = null,

    @c_2("accountName")
    val accountName: String? = null,

    @c_2("accountNumber")
    val accountNumber: String? = null,

    @c_2("productName")
    val productName: String? = null,

    @c_2("accountNumberType")
    val accountNumberType: String? = null,

    @c_2("accountHolderName")
    val accountHolderName: String? = null,

    @c_2("status")
    val status: String? = null,

    var contactId: String? = null

) : Parcelable {

    /**
     * A null account number yields an empty string.
     */
    fun getFormattedAccountNumber(): String {
        return getFormattedIban(accountNumber?: "")
    }

    // Splits the value into blocks of four characters separated by spaces
    fun getFormattedIban(iban: String): String {
        // The lookahead adds a space only when another letter or digit follows, so "ABCD12345678"
        // becomes "ABCD 1234 5678" with no trailing space; an already spaced value is left as is.
        val regex = "([a-zA-Z0-9]{4})(?=[a-zA-Z0-9])".toRegex()
        return iban.replace(regex, "$1 ")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write Boolean? by checking null
        dest.writeInt(if (success == null) 0 else {
            // This inner write runs before the outer writeInt, so a non-null value is stored as
            // flag 1 then 1 or 0, while null is a single 0.
            dest.writeInt(1)
            if (success) 1 else 0
        })
        // Write all nullable String
        dest.writeString(id)
        dest.writeString(beneficiaryLastname)
        dest.writeString(sortGroup)
        dest.writeString(address)
        dest.writeString(state)
        dest.writeString(accountId)
        dest.writeString(type)
        dest.writeString(typeId)
        dest.writeString(subtype)
        dest.writeString(subtypeId)
        dest.writeString(scheme)
        dest.writeString(iban)
        dest.writeString(balance)
        dest.writeString(balanceCurrency)
        dest.writeString(accountName)
        dest.writeString(accountNumber)
        dest.writeString(productName)
        dest.writeString(accountNumberType)
        dest.writeString(accountHolderName)
        dest.writeString(status)
        dest.writeString(contactId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ExternalCreditorAccount> {
        override fun createFromParcel(parcel: Parcel): ExternalCreditorAccount {
            // Arguments are positional, so reads follow the write order exactly, with contactId
            // last.
            return ExternalCreditorAccount(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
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
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ExternalCreditorAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalCreditorAccount> = Creator()
    }

}
