/*
 * Singleton actions for a scheduled payment: load, cancel, retry and refresh; none carries data.
 */
package app.evvolix.state

sealed interface SchedulePaymentIntent {
    object LoadIntent : SchedulePaymentIntent
    object CancelIntent : SchedulePaymentIntent
    object RetryIntent : SchedulePaymentIntent
    object RefreshIntent : SchedulePaymentIntent
}
