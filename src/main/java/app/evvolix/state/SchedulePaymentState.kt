/*
 * States for loading a SchedulePayment: idle, loading, an error with a message, or loaded with the
 * payment.
 */
package app.evvolix.state

import com.priletia.feature.evvolix.model.SchedulePayment

sealed interface SchedulePaymentState {

    object IdleState : SchedulePaymentState
    object LoadingState : SchedulePaymentState

    /**
     * Being a data class, two errors with the same message compare equal.
     */
    data class Error(
        val message: String
    ) : SchedulePaymentState

    data class Loaded(
        val schedulePayment: SchedulePayment
    ) : SchedulePaymentState
}
