package validation

import validation.PaymentValidator.ValidationType

/** The outcome of one payment-form check: which rule was checked and whether the field passed it. */
data class ValidationState(
    val type: ValidationType?,
    val isValid: Boolean
)
