package paymentconfig

import com.priletia.core.resources.R as ResourceIds
import com.priletia.shared.payments.model.PaymentFrequencyItem

/**
 * The payment frequencies the frequency list offers. Entry 0 is the one-time payment (paymentType
 * "SINGLE"); every other entry is a recurring standing order whose code the server reads.
 */
object PaymentsConfig {

    fun frequencies(): List<PaymentFrequencyItem> = listOf(
        PaymentFrequencyItem(ResourceIds.string.one_time_payment, "One-time-payment", "SINGLE"),
        PaymentFrequencyItem(ResourceIds.string.weekly, "WEEKLY", "RECURRING"),
        PaymentFrequencyItem(ResourceIds.string.monthly, "MONTHLY", "RECURRING"),
        PaymentFrequencyItem(ResourceIds.string.quarterly, "QUARTERLY", "RECURRING"),
        PaymentFrequencyItem(ResourceIds.string.biannual, "BIANNUAL", "RECURRING"),
        PaymentFrequencyItem(ResourceIds.string.annual, "ANNUAL", "RECURRING")
    )
}
