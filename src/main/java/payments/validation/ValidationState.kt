/*
 * Mutable holder pairing an optional IbanValidator error with a validity flag.
 */
package payments.validation

import validation.IbanValidator

data class ValidationState(
    var validationTypes: IbanValidator.ValidationError? = null,
    var validationState: Boolean = false
)
