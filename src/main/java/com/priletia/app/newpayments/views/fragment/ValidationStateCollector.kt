/*
 * Receives validation states from the payment view model's flow and routes each one by type to the
 * matching field handler on PaymentInitiationFragment. It then updates the view model's
 * validationErrors list. emit passes each value to handleValidationState, so states are handled in
 * the order they are emitted.
 */
package com.priletia.app.newpayments.views.fragment

import app.config.FeatureFlags
import kotlinx.coroutines.flow.FlowCollector
import validation.PaymentValidator.ValidationType
import validation.ValidationState

class ValidationStateCollector(private val fragment: PaymentInitiationFragment) : FlowCollector<ValidationState> {

    fun handleValidationState(validationState: ValidationState) {
        // Types not listed, and a null type, fall to the empty else branch: no field handler runs,
        // but the error list below is still updated.
        when (validationState.type) {
            ValidationType.INVALID_EMPTY_DEBTOR ->
                PaymentInitiationFragment.onDebtorValidation(fragment, validationState)
            ValidationType.INVALID_AMOUNT,
            ValidationType.INVALID_AMOUNT_UPPER_LIMIT ->
                PaymentInitiationFragment.onAmountValidation(fragment, validationState.type, validationState.isValid)
            ValidationType.INVALID_EMPTY_IBAN,
            ValidationType.INVALID_IBAN,
            ValidationType.INVALID_IBAN_SAME,
            ValidationType.INVALID_IBAN_SEPA ->
                PaymentInitiationFragment.onIbanValidation(fragment, validationState)
            ValidationType.INVALID_CREDITOR_NAME,
            ValidationType.INVALID_CREDITOR_NAME_LENGTH_SHORT,
            ValidationType.INVALID_CREDITOR_NAME_LENGTH_LONG,
            ValidationType.INVALID_CREDITOR_NAME_SPECIAL_CHAR,
            ValidationType.INVALID_EMPTY_BENEFICIARY_NAME ->
                PaymentInitiationFragment.onCreditorNameValidation(fragment, validationState)
            ValidationType.INVALID_EMPTY_CREDITOR ->
                // With the flag on, an empty creditor is reported on the IBAN and name fields
                if (FeatureFlags.isEnabled()) {
                    PaymentInitiationFragment.onIbanValidation(fragment, validationState)
                    PaymentInitiationFragment.onCreditorNameValidation(fragment, validationState)
                } else {
                    PaymentInitiationFragment.onCreditorValidation(fragment, validationState)
                }
            ValidationType.INVALID_EUROPEAN_STRUCTURE ->
                PaymentInitiationFragment.onEuropeanStructureValidation(fragment, validationState)
            else -> {
            }
        }
        // Keeps the view model's list of currently invalid fields in sync
        val invalidFields = PaymentInitiationFragment.getPaymentViewModel(fragment).validationErrors
        // Example: an invalid INVALID_IBAN state adds INVALID_IBAN once, a repeated invalid one is
        // skipped by the contains check, and a later valid INVALID_IBAN state removes it.
        if (validationState.isValid) {
            invalidFields.remove(validationState.type)
        } else if (!invalidFields.contains(validationState.type)) {
            val type = validationState.type
            // A null type is never added, so the list gains only concrete validation types.
            if (type != null) {
                invalidFields.add(type)
            }
        }
    }

    /**
     * Each value is handled fully in the collecting coroutine before emit returns and the next
     * value can arrive.
     */
    override suspend fun emit(value: ValidationState) {
        handleValidationState(value)
    }
}
