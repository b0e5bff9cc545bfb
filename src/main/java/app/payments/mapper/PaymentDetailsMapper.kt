/*
 * Turns a signed transaction into the matching ServiceRequest, choosing the case from its
 * transaction type. Payment types read the payment info object, while email, phone and address
 * updates read a key/value map. An unsupported type, or a missing required object or field, raises
 * IllegalArgumentException. A missing required map key raises NoSuchElementException from
 * getValue.
 */
package app.payments.mapper

import app.payment.KeyName
import app.payment.ServiceRequest
import app.payment.SignObject2
import app.payment.TransactionType
import numbers.Formatters

class PaymentDetailsMapper {
    @Throws(IllegalArgumentException::class, NoSuchElementException::class)
    fun toDetails(signObject: SignObject2): ServiceRequest =
        when (signObject.transactionType) {
            TransactionType.INSTANT_SINGLE_PAYMENT,
            TransactionType.SCHEDULED_SINGLE_PAYMENT,
            TransactionType.SINGLE_PAYMENT_CANCELLATION,
            -> mapPayment(signObject)

            // The update cases pass only the key map. A null map fails inside the helpers with
            // IllegalArgumentException.
            TransactionType.UPDATE_EMAIL -> mapEmail(signObject.keyValues)
            TransactionType.UPDATE_MOBILE -> mapPhone(signObject.keyValues)
            TransactionType.UPDATE_ADDRESS -> mapAddress(signObject.keyValues)
            else -> throw IllegalArgumentException("${signObject.transactionType} not supported")
        }

    fun mapPayment(signObject: SignObject2): ServiceRequest.SinglePayment {
        val paymentInfo = requireNotNull(signObject.paymentTransactionInfo)
        // The date is formatted before the type is chosen, so even an instant payment needs a
        // non-null execution date.
        val executionDate = Formatters.formatDate(requireNotNull(paymentInfo.executionDate))
        val paymentType =
            when (signObject.transactionType) {
                TransactionType.INSTANT_SINGLE_PAYMENT -> ServiceRequest.SinglePayment.PaymentType.Direct
                TransactionType.SCHEDULED_SINGLE_PAYMENT -> ServiceRequest.SinglePayment.PaymentType.Scheduled(executionDate)
                TransactionType.SINGLE_PAYMENT_CANCELLATION -> ServiceRequest.SinglePayment.PaymentType.Cancellation(executionDate)
                else -> throw IllegalArgumentException("${signObject.transactionType} not supported")
            }
        return ServiceRequest.SinglePayment(
            paymentType,
            requireNotNull(paymentInfo.instructionAmount).toDouble(),
            requireNotNull(paymentInfo.instructionCurrency),
            requireNotNull(paymentInfo.debtorName),
            requireNotNull(paymentInfo.debtorAccountType),
            requireNotNull(paymentInfo.debtorAccountNumber),
            requireNotNull(paymentInfo.creditorName),
            requireNotNull(paymentInfo.creditorAccountType),
            requireNotNull(paymentInfo.creditorAccountNumber),
        )
    }

    /**
     * With street "Main", number "5", no suffix, no post box, zip "1000", city "Town" and country
     * "X", the result is "Main 5\n1000 Town X". With post box "PB 3" it becomes "Main 5\nPB
     * 3\n1000 Town X".
     */
    fun mapAddress(keyValues: Map<KeyName, String>?): ServiceRequest.ChangeAddress {
        val map = requireNotNull(keyValues)
        val zipCode = map.getValue(KeyName.ZIP_CODE)
        val country = map.getValue(KeyName.COUNTRY)
        val streetName = map.getValue(KeyName.STREET_NAME)
        val city = map.getValue(KeyName.CITY)
        val houseNumber = map.getValue(KeyName.HOUSE_NUMBER)
        // The suffix and post box are optional. They default to empty, and the blank filters then
        // drop them.
        val houseNumberSuffix = map[KeyName.HOUSE_NUMBER_SUFFIX] ?: ""
        val postBox = map[KeyName.POST_BOX] ?: ""
        return ServiceRequest.ChangeAddress(
            buildString {
                append(
                    listOf(streetName, houseNumber, houseNumberSuffix).filter { it.isNotBlank() }.joinToString(
                        separator = " ",
                    ),
                )
                // This line break is always added, even if every street part is blank.
                append('\n')
                if (postBox.isNotBlank()) {
                    append(postBox).append('\n')
                }
                append(listOf(zipCode, city, country).filter { it.isNotBlank() }.joinToString(separator = " "))
            },
        )
    }

    fun mapEmail(keyValues: Map<KeyName, String>?): ServiceRequest.ChangeEmail {
        val email = requireNotNull(keyValues).getValue(KeyName.EMAIL_ADDRESS)
        return ServiceRequest.ChangeEmail(email)
    }

    fun mapPhone(keyValues: Map<KeyName, String>?): ServiceRequest.ChangePhone {
        val map = requireNotNull(keyValues)
        val phone = map.getValue(KeyName.PHONE_NUMBER)
        val countryCallingCode = map.getValue(KeyName.COUNTRY_CALLING_CODE)
        // With calling code "44" and phone "123456", the result is "(44) 123456".
        return ServiceRequest.ChangePhone("($countryCallingCode) $phone")
    }
}
