/*
 * Holds one creditor account record as Gson reads it from JSON, with every field nullable and null
 * by default, and carries it between Android components as a Parcelable. writeToParcel writes a
 * presence flag and value for success, then the 21 strings in declaration order.
 * Creator.createFromParcel reads them back in that same order, passing them to the constructor by
 * position, so the two methods must change together.
 */
package com.priletia.app.newpayments.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields from being stripped or renamed by code shrinking, which Gson's
 * reflective field mapping relies on.
 */
@Keep
data class ExternalCreditorAccount(

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("beneficiaryLastname")
    val beneficiaryLastname: String? = null,

    @SerializedName("sortGroup")
    val sortGroup: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("accountId")
    val accountId: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("typeId")
    val typeId: String? = null,

    @SerializedName("subtype")
    val subtype: String? = null,

    @SerializedName("subtypeId")
    val subtypeId: String? = null,

    @SerializedName("scheme")
    val scheme: String? = null,

    @SerializedName("iban")
    val iban: String? = null,

    @SerializedName("balance")
    val balance: String? = null,

    @SerializedName("balanceCurrency")
    val balanceCurrency: String? = null,

    @SerializedName("accountName")
    val accountName: String? = null,

    @SerializedName("accountNumber")
    val accountNumber: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("accountNumberType")
    val accountNumberType: String? = null,

    @SerializedName("accountHolderName")
    val accountHolderName: String? = null,

    @SerializedName("status")
    val status: String? = null,

    var contactId: String? = null

) : Parcelable {

    fun getFormattedAccountNumber(): String {
        // A null account number becomes an empty string, so the result is never null.
        return getFormattedIban(accountNumber?: "")
    }

    // Splits the value into blocks of four characters separated by spaces
    fun getFormattedIban(iban: String): String {
        // The parameter shadows the iban property, so whatever string is passed gets formatted. A
        // space goes after a run of four letters or digits only when another one follows, so no
        // trailing space appears: "ABCD12345678" becomes "ABCD 1234 5678" and "ABCD123" becomes
        // "ABCD 123". Any other character, such as an existing space, restarts the grouping.
        val regex = "([a-zA-Z0-9]{4})(?=[a-zA-Z0-9])".toRegex()
        return iban.replace(regex, "$1 ")
    }

    // The order of writes here is the wire format that Creator reads back, so adding, removing or
    // reordering a field needs the same change there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write Boolean? by checking null
        dest.writeInt(if (success == null) 0 else {
            // This runs before the outer writeInt. A non-null success is written as 1 followed by
            // its value: true gives 1, 1 and false gives 1, 0. Null is a single 0.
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
            // A leading 0 means success is null, and any other value means a second int holds it.
            // The 21 readString calls then fill the constructor by position, ending with
            // contactId.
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
