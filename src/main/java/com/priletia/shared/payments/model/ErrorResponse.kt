package com.priletia.shared.payments.model

import com.google.gson.annotations.SerializedName
import com.priletia.app.payments.model.error.Error

/**
 * The error part that every payment answer may carry. Answers extend it, so a failed call and a
 * successful one parse into the same class; both fields stay null when the server sent none.
 */
open class ErrorResponse(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("errors") var errors: ArrayList<Error>? = null
)
