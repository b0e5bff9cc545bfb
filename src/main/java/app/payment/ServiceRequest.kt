/*
 * Models service requests as data classes implementing ServiceRequest: one payment variant
 * carrying amounts, names and IBANs, and three change requests holding only a description.
 */
package app.payment

interface ServiceRequest {
    data class SinglePayment(
        val paymentType: PaymentType, val currencyAmount: Double,
        val currencyCode: String, val debtorName: String, val debtorDescription: String,
        val debtorIban: String, val creditorName: String, val creditorDescription: String,
        val creditorIban: String
    ): ServiceRequest {
        interface PaymentType {
            object Direct: PaymentType {
                /**
                 * Any Direct instance counts as equal, and hashCode is constant, so equal values
                 * always hash alike.
                 */
                override fun equals(other: Any?): Boolean = this === other || other is Direct

                override fun hashCode(): Int = -1792864370

                override fun toString(): String = "Direct"
            }

            /**
             * Scheduled and Cancellation each carry a date string.
             */
            data class Scheduled(val date: String): PaymentType

            data class Cancellation(val date: String): PaymentType
        }
    }

    data class ChangeAddress(val description: String): ServiceRequest

    data class ChangeEmail(val description: String): ServiceRequest

    data class ChangePhone(val description: String): ServiceRequest
}
