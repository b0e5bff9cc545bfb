/*
 * Pairs an optional payment initiation request with an optional header map and tracing id.
 */
package app.payment2

import java.util.HashMap

data class NewPaymentInitiationRequestWithHeader (
    val paymentInitiationRequest: NewPaymentInitiationRequest? = null,
    val headers: HashMap<String, String>? = null,
    val tracingId: String? = null
)
