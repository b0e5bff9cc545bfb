/*
 * Request body for adding a beneficiary, with its JSON keys fixed by the annotations.
 */
package com.priletia.app.payments.model.beneficiary.requestbody

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and Gson leaves null fields out unless configured
 * otherwise.
 */
data class AddBeneficiaryRequest(

    @SerializedName("beneficiaryFirstname") val beneficiaryFirstname: String? = null,

    @SerializedName("beneficiaryLastname") val beneficiaryLastname: String? = null,

    @SerializedName("iban") val iban: String? = null,

    @SerializedName("state") val state: String? = null,

    @SerializedName("address") val address: String? = null
)
