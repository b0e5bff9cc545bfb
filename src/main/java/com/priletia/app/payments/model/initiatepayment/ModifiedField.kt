/*
 * Describes one entry of InitiatePaymentResponse.modifiedFields, with its code and message, the
 * field name, and its actual and equivalent values.
 */
package com.priletia.app.payments.model.initiatepayment

import com.google.gson.annotations.SerializedName

data class ModifiedField(
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("fieldName") var fieldName: String? = null,
    @SerializedName("actualValue") var actualValue: String? = null,
    @SerializedName("equivalentValue") var equivalentValue: String? = null,
)
