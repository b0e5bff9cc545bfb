package com.priletia.app.payments.model

/**
 * Where saving a beneficiary stands: the add and edit screens show a spinner, close, show the field
 * errors or the server's message for each value; NO_UPDATE means nothing was changed.
 */
enum class SafeBeneficiaryState {
    LOADING,
    SUCCESS,
    VALIDATION_ERROR,
    API_ERROR,
    NO_UPDATE
}
