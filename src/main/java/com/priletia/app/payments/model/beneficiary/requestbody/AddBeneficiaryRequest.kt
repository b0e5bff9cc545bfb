package com.priletia.app.payments.model.beneficiary.requestbody

import e6.c_2

/**
 * Every field is nullable and defaults to null, so any subset may be sent.
 */
data class AddBeneficiaryRequest(

    @c_2("beneficiaryFirstname") val beneficiaryFirstname: String? = null,

    @c_2("beneficiaryLastname") val beneficiaryLastname: String? = null,

    @c_2("iban") val iban: String? = null,

    @c_2("state") val state: String? = null,

    @c_2("address") val address: String? = null
)
