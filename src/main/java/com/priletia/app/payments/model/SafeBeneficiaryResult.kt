/*
 * Carries the outcome of a beneficiary check: a required state, four field validation results and
 * an optional API error message.
 */
package com.priletia.app.payments.model

import validation.IbanValidator

/**
 * Each status defaults to VALIDATION_OK, so a result given only a state reports every check
 * passed.
 */
data class SafeBeneficiaryResult(
   val state: SafeBeneficiaryState,
   val nameValidationStatus: IbanValidator.ValidationResult = IbanValidator.ValidationResult.VALIDATION_OK,
   val ibanValidationStatus: IbanValidator.ValidationResult = IbanValidator.ValidationResult.VALIDATION_OK,
   val polandPaysValidationStatus: IbanValidator.ValidationResult = IbanValidator.ValidationResult.VALIDATION_OK,
   val polandAddressValidationStatus: IbanValidator.ValidationResult = IbanValidator.ValidationResult.VALIDATION_OK,
   val apiErrorMessage: String? = null
)
