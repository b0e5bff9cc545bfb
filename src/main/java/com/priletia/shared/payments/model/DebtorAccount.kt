package com.priletia.shared.payments.model

import app.util.AppUtils
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An account of the payment screens: the debtor the money leaves, and (built from a beneficiary or an
 * edited payment) the creditor it goes to. Legacy and new API answers fill different fields, so all are
 * nullable and mutable.
 */
@Keep
@Parcelize
data class DebtorAccount(
    @SerializedName("globalAccountId")
    var globalAccountId: String? = null,
    @SerializedName("accountLabel")
    var accountLabel: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("balance")
    var balance: Double? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("bookBalance")
    var bookBalance: Double? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("accountBalance")
    var accountBalance: String? = null,
    @SerializedName("subtype")
    var subtype: String? = null,
    @SerializedName("accountBalanceCurrency")
    var accountBalanceCurrency: String? = null,
    @SerializedName("balanceCurrency")
    var balanceCurrency: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName(value = "holderName", alternate = ["accountHolderName"])
    var holderName: String? = null,
    @SerializedName("beneficiaryLastname")
    var beneficiaryLastname: String? = null,
    @SerializedName("contactId")
    var contactId: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("accountNumberType")
    var accountNumberType: String? = null,
    @SerializedName("iban")
    var iban: String? = null,
    @SerializedName("scheme")
    var scheme: String? = null,
    @SerializedName("accountGroup")
    var accountGroup: String? = null,
    /** String resource of the translated account type, when the app knows one. */
    var typeWithTranslation: Int? = null,
) : Parcelable {
    /** Read-only aliases of the mapped fields, as CreditorAccount has them. */
    val accountHolderName: String? get() = holderName
    val accountNumberAlt: String? get() = accountNumber
    val emptyValue: String get() = ""
    val emptyDefault: String get() = ""
    /** The icon of the account's type, and of its account group (AppUtils.getAccountIcon's rule). */
    val typeIconResource: Int get() = AppUtils.getAccountIcon(type)
    val typeIconResourceFromAccountGroup: Int get() = AppUtils.getAccountIcon(accountGroup)
}
