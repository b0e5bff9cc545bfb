/*
 * Holds one account item read by Gson from the accounts response and derives display values from
 * its nullable fields. Where a source field is missing, the String properties use an empty string
 * instead of null. Balances are formatted through Formatters.instance together with their matching
 * currency field. The class is also Parcelable: writeToParcel writes the fields in declaration
 * order, and AccountParcelCreator must read them back in exactly that order. The companion's
 * CREATOR gives the Android framework access to that creator.
 */
package com.priletia.shared.models.dashboard.payments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import numbers.Formatters

/**
 * Represents an Accounts API response item
 */
@Keep
data class Account(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeId")
    val typeId: String? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("subtypeId")
    val subtypeId: String? = null,
    @SerializedName("portfolioId")
    val portfolioId: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("iban")
    val iban: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("bookedBalance")
    val bookedBalance: Double? = null,
    @SerializedName("bookedBalanceCurrency")
    val bookedBalanceCurrency: String? = null,
    @SerializedName("creditcardCount")
    val creditcardCount: Int? = null,
    @SerializedName("creditcardsTotalBalance")
    val creditcardsTotalBalance: Double? = null,
    @SerializedName("creditcardsTotalCurrency")
    val creditcardsTotalCurrency: String? = null
) : Parcelable {

    /**
     * Return an object of the type [AccountType]
     */
    val accountType: AccountType?
        get() = if (null != typeId) AccountType.fromId(typeId) else null

    /**
     * Returns the account number, or an empty string when it is missing
     */
    val formattedAccountNumber: String
        get() = accountNumber ?: ""

    /**
     * Returns formatted [bookedBalance] with [bookedBalanceCurrency]
     */
    val formattedBookedBalance: String
        get() = if (null != bookedBalance) {
            // This runs only when bookedBalance is present, and a null bookedBalanceCurrency is
            // passed through unchanged. The elvis operator turns a null result from the formatter
            // into an empty string.
            Formatters.instance.format(bookedBalance, bookedBalanceCurrency) ?: ""
        } else ""

    /**
     * Returns the formatted type for DAT accounts, otherwise the formatted subtype
     */
    val formattedTitle: String
        get() = if (accountType == AccountType.DAT) {
            // A null or unknown typeId gives a null accountType, so only a typeId that maps to DAT
            // takes this branch.
            formattedType
        } else {
            // Every other account, including one without a typeId, is titled by its subtype.
            formattedSubtype
        }

    /**
     * Returns the type, or an empty string when it is missing
     */
    val formattedType: String
        get() = type ?: ""

    /**
     * Returns the [subtype], or an empty string when it is missing
     */
    val formattedSubtype: String
        get() = subtype ?: ""

    /**
     * Returns the [subtype] followed by the [accountNumber]
     */
    val formattedSubTypeWithAccountNumber: String
        get() = "$formattedSubtype $formattedAccountNumber"

    /**
     * Returns the id with each slash replaced by _2F
     */
    val loanId: String
        get() = id?.replace(LOAN_ID_SLASH, LOAN_ID_SLASH_ENCODE) ?: ""

    /**
     * True only for a positive count, so both a null count and a count of 0 give false.
     */
    val hasCreditCard: Boolean
        get() = null != creditcardCount && creditcardCount > 0

    /**
     * This follows the same pattern as formattedBookedBalance, using the credit-card totals and
     * their currency instead.
     */
    val formattedCreditCardBalance: String
        get() = if (null != creditcardsTotalBalance) {
            Formatters.instance.format(creditcardsTotalBalance, creditcardsTotalCurrency) ?: ""
        } else ""


    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is a contract with createFromParcel. Adding, removing or moving a field
     * means changing both methods the same way, or the values will be read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.type)
        dest.writeString(this.typeId)
        dest.writeString(this.subtype)
        dest.writeString(this.subtypeId)
        dest.writeString(this.portfolioId)
        dest.writeString(this.accountNumber)
        dest.writeString(this.iban)
        dest.writeString(this.currency)
        // A Parcel has no null encoding for primitives, so each nullable number is preceded by a
        // flag: 0 for null, with no value following, or 1 followed by the value.
        if (this.bookedBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.bookedBalance)
        }
        dest.writeString(this.bookedBalanceCurrency)
        if (this.creditcardCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.creditcardCount)
        }
        if (this.creditcardsTotalBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.creditcardsTotalBalance)
        }
        dest.writeString(this.creditcardsTotalCurrency)
    }

    /**
     * Convenience [Parcelable.Creator] Object for [Account]
     */
    class AccountParcelCreator : Parcelable.Creator<Account> {
        /**
         * The arguments are positional, so each read must line up with both the constructor
         * parameter order and the write order. For example, the tenth argument reads a flag and
         * then, only if the flag is non-zero, a Double for bookedBalance.
         */
        override fun createFromParcel(parcel: Parcel): Account = Account(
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
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Convenience [Parcelable.Creator] Object for [Account]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = AccountParcelCreator()
        /**
         * loanId uses these constants to replace every slash, so an id of "12/34" becomes
         * "12_2F34".
         */
        private const val LOAN_ID_SLASH = "/"
        private const val LOAN_ID_SLASH_ENCODE = "_2F"
    }
}
