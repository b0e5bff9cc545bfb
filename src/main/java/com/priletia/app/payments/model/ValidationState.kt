/*
 * Mutable holder for an optional validation error and a flag that starts false.
 */
package com.priletia.app.payments.model

import validation.IbanValidator

data class ValidationState(
    var validationTypes: IbanValidator.ValidationError? = null,
    var validationState: Boolean = false,
)
