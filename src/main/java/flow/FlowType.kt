package flow

import com.priletia.shared.payments.model.PaymentFrequencyItem
import paymentconfig.PaymentsConfig

/**
 * The journeys of the payment screens. A screen reads the current one from AccountValidator to
 * know whether it serves a new payment, an edit, the address book or a beneficiary edit.
 */
object FlowType {

    enum class FlowEditMode {
        NONE,
        NEW_PAYMENTS_FLOW,
        EDIT_PAYMENTS_FLOW,
        EDIT_PAYMENTS_CANCEL_FLOW,
        DELETE_PAYMENTS,
        DELETE_SCHEDULE_PAYMENT,
        ADDRESS_BOOK_FLOW,
        ADDRESS_BOOK_IN_PAYMENT_FLOW,
        EDIT_ADDRESS_BOOK_FLOW
    }

    /** Whether a listed payment is being changed. */
    enum class EditMode {
        NONE,
        EDIT,
        DELETE
    }

    /**
     * The codes of the fields the bank may change in a payment it accepts (its execution date moved
     * to a business day); the summary warns when the answer names one of them.
     */
    val editModes: List<String> = listOf("EXECUTION_DATE", "START_DATE", "END_DATE")

    /** The frequencies a payment can take; entry 0 is the one-time payment. */
    fun getPaymentFrequencies(): List<PaymentFrequencyItem> = PaymentsConfig.frequencies()

    /** The same frequencies as a fresh list that the caller may change. */
    fun getFrequencyList(): ArrayList<PaymentFrequencyItem> = ArrayList(PaymentsConfig.frequencies())

    /** The bank's error codes whose own message the payment form shows (besides USER_ERROR_*). */
    fun userErrorCodes(): List<String> =
        listOf("DEBTOR_ACCOUNT_INVALID", "ACCOUNT_NUMBER_INVALID", "ACCOUNT_NUMBER_SAME", "AMOUNT_INVALID", "INSUFFICIENT_FUNDS")

    /** One-off events that the screen after a signing shows as a toast. */
    enum class PaymentEvent {
        ADD_BENEFICIARY,
        EDIT_PAYMENT_TOAST,
        DELETE_PAYMENT_TOAST
    }
}
