/*
 * Holds a beneficiary-add response parsed by Gson and passed as a Parcelable. The name and
 * ibanNumber properties read through the nested account and are null when account is null. The
 * remaining three derived properties always return an empty string.
 */
package com.priletia.app.newpayments.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddBeneficiaryResponse(
    @SerializedName("account")
    val account: ExternalCreditorAccount? = null,
    @SerializedName("contactId")
    val contactId: Int? = null,
    @SerializedName("contactName")
    val contactName: String? = null
): Parcelable{
    val name
        get() = account?.accountHolderName

    val ibanNumber
        get() = account?.iban

    val signedObjectId
        get() = ""

    val addressDetails
        get() = ""

    val stateName
        get() = ""

}
