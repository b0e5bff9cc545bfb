package com.priletia.app.newpayments.views.fragment

import kotlinx.coroutines.CoroutineScope

class ValidationStateCollection(private val fragment: PaymentInitiationFragment) : suspend (CoroutineScope) -> Unit {

    // Collects validation states for as long as the scope is active
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the flow completes or the coroutine is cancelled.
        PaymentInitiationFragment.getPaymentViewModel(fragment).validationStates
            .collect(ValidationStateCollector(fragment))
    }
}
