/*
 * Describes two navigation requests from the new-payment summary screen to two signing
 * destinations, one marked FR and one marked Pin, each carrying up to three optional payment and
 * signing responses. Callers get them through the companion factory, typed only as the navigation
 * interface, and the navigation component reads actionId and arguments from them. Each read of
 * arguments builds a fresh Bundle from the stored fields. The equals, hashCode and toString
 * overrides compare and print the fields as a data class would, so two requests with equal
 * responses count as the same request.
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as NavRequest
import com.priletia.app.R
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import java.io.Serializable

/**
 * The outer class holds no state of its own and only groups the two request types and their
 * factory.
 */
class SigningNavigation {
    /**
     * Immutable once built, so every read of arguments gives the same content for the same
     * instance.
     */
    class ToSigningFRAction(
        val isEditPayment: Boolean = false,
        val paymentInitiationResponse: PaymentInitiationResponse? = null,
        val initiateSigningResponse: InitiateSigningResponse? = null,
        val generateChallengeResponse: GenerateChallengeResponse? = null,
    ) : NavRequest {
        /**
         * Fixed action id; the destination depends only on which of the two classes was built,
         * never on the field values.
         */
        override val actionId: Int get() = R.id.action_newPaymentSummaryFragment_to_paymentSigningFRFragment

        /**
         * Recomputed on every access rather than cached, so each caller gets its own Bundle that
         * it can change without affecting later reads.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putBoolean("isEditPayment", this@ToSigningFRAction.isEditPayment)
            // Checks the declared class by reflection, not the runtime value, so the branch taken
            // is the same for every instance, including when the field is null. Parcelable wins if
            // the type implements both interfaces. If it implements neither, the key is left out
            // of the Bundle entirely rather than stored as null.
            if (
                Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)
            ) {
                bundle.putParcelable(
                    "paymentInitiationResponse",
                    this@ToSigningFRAction.paymentInitiationResponse as Parcelable?)
            } else if (
                Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)
            ) {
                // Reached only when the type is not Parcelable; the cast to a nullable type means
                // a null field is still stored under the key.
                bundle.putSerializable(
                    "paymentInitiationResponse",
                    this@ToSigningFRAction.paymentInitiationResponse as Serializable?)
            }
            // Same Parcelable-then-Serializable choice as above, applied to the signing response.
            if (
                Parcelable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)
            ) {
                bundle.putParcelable(
                    "initiateSigningResponse",
                    this@ToSigningFRAction.initiateSigningResponse as Parcelable?)
            } else if (
                Serializable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)
            ) {
                bundle.putSerializable(
                    "initiateSigningResponse",
                    this@ToSigningFRAction.initiateSigningResponse as Serializable?)
            }
            // Same Parcelable-then-Serializable choice as above, applied to the challenge
            // response.
            if (
                Parcelable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)
            ) {
                bundle.putParcelable(
                    "generateChallengeResponse",
                    this@ToSigningFRAction.generateChallengeResponse as Parcelable?)
            } else if (
                Serializable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)
            ) {
                bundle.putSerializable(
                    "generateChallengeResponse",
                    this@ToSigningFRAction.generateChallengeResponse as Serializable?)
            }
            return bundle
        }

        /**
         * Field-by-field comparison in declaration order, returning false at the first mismatch;
         * two instances whose responses are all null and whose flags match are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSigningFRAction) return false
            if (this@ToSigningFRAction.isEditPayment != other.isEditPayment) return false
            if (this@ToSigningFRAction.paymentInitiationResponse != other.paymentInitiationResponse)
                return false
            if (this@ToSigningFRAction.initiateSigningResponse != other.initiateSigningResponse)
                return false
            if (this@ToSigningFRAction.generateChallengeResponse != other.generateChallengeResponse)
                return false

            return true
        }

        /**
         * Combines the fields with the usual multiplier of 31, with a null field counting as 0.
         * With isEditPayment true and all responses null this gives 1231, then 38161, 1182991 and
         * finally 36672721; with false it gives 1237, 38347, 1188757 and 36851467.
         */
        override fun hashCode(): Int {
            var result = this@ToSigningFRAction.isEditPayment.hashCode()
            result = 31 * result + (this@ToSigningFRAction.paymentInitiationResponse?.hashCode() ?: 0)
            result =
                31 * result + (this@ToSigningFRAction.initiateSigningResponse?.hashCode() ?: 0)
            result =
                31 * result + (this@ToSigningFRAction.generateChallengeResponse?.hashCode() ?: 0)
            return result
        }

        /**
         * The printed name is the action name, not the class name, so logs show the same text as a
         * generated direction class would.
         */
        override fun toString(): String {
            return "ActionNewPaymentSummaryFragmentToPaymentSigningFRFragment(isEditPayment=${this@ToSigningFRAction.isEditPayment}, paymentInitiationResponse=${this@ToSigningFRAction.paymentInitiationResponse}, initiateSigningResponse=${this@ToSigningFRAction.initiateSigningResponse}, generateChallengeResponse=${this@ToSigningFRAction.generateChallengeResponse})"
        }
    }

    /**
     * Same as the FR request but without the edit flag, so only the three responses travel to the
     * Pin destination.
     */
    class ToSigningPinAction(
        val paymentInitiationResponse: PaymentInitiationResponse? = null,
        val initiateSigningResponse: InitiateSigningResponse? = null,
        val generateChallengeResponse: GenerateChallengeResponse? = null,
    ) : NavRequest {
        override val actionId: Int get() = R.id.action_newPaymentSummaryFragment_to_paymentSigningPinFragment

        /**
         * Builds the Bundle the same way as the FR request, minus the isEditPayment key.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            if (
                Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)
            ) {
                bundle.putParcelable(
                    "paymentInitiationResponse",
                    this@ToSigningPinAction.paymentInitiationResponse as Parcelable?)
            } else if (
                Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)
            ) {
                bundle.putSerializable(
                    "paymentInitiationResponse",
                    this@ToSigningPinAction.paymentInitiationResponse as Serializable?)
            }
            if (
                Parcelable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)
            ) {
                bundle.putParcelable(
                    "initiateSigningResponse",
                    this@ToSigningPinAction.initiateSigningResponse as Parcelable?)
            } else if (
                Serializable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)
            ) {
                bundle.putSerializable(
                    "initiateSigningResponse",
                    this@ToSigningPinAction.initiateSigningResponse as Serializable?)
            }
            if (
                Parcelable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)
            ) {
                bundle.putParcelable(
                    "generateChallengeResponse",
                    this@ToSigningPinAction.generateChallengeResponse as Parcelable?)
            } else if (
                Serializable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)
            ) {
                bundle.putSerializable(
                    "generateChallengeResponse",
                    this@ToSigningPinAction.generateChallengeResponse as Serializable?)
            }
            return bundle
        }

        /**
         * Compares only the three responses, since this request has no flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSigningPinAction) return false
            if (this@ToSigningPinAction.paymentInitiationResponse != other.paymentInitiationResponse)
                return false
            if (this@ToSigningPinAction.initiateSigningResponse != other.initiateSigningResponse)
                return false
            if (this@ToSigningPinAction.generateChallengeResponse != other.generateChallengeResponse)
                return false

            return true
        }

        /**
         * Starts from the first response instead of a flag, so a request with all three fields
         * null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = this@ToSigningPinAction.paymentInitiationResponse?.hashCode() ?: 0
            result =
                31 * result + (this@ToSigningPinAction.initiateSigningResponse?.hashCode() ?: 0)
            result =
                31 * result + (this@ToSigningPinAction.generateChallengeResponse?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionNewPaymentSummaryFragmentToPaymentSigningPinFragment(paymentInitiationResponse=${this@ToSigningPinAction.paymentInitiationResponse}, initiateSigningResponse=${this@ToSigningPinAction.initiateSigningResponse}, generateChallengeResponse=${this@ToSigningPinAction.generateChallengeResponse})"
        }
    }

    /**
     * Named companion through which callers create requests without depending on the concrete
     * classes.
     */
    companion object ActionFactory {
        /**
         * Every argument has a default, so a call with no arguments gives a non-edit request with
         * all responses null.
         */
        fun signingFRAction(
            isEditPayment: Boolean = false,
            paymentInitiationResponse: PaymentInitiationResponse? = null,
            initiateSigningResponse: InitiateSigningResponse? = null,
            generateChallengeResponse: GenerateChallengeResponse? = null,
        ): NavRequest = ToSigningFRAction(
            isEditPayment,
            paymentInitiationResponse,
            initiateSigningResponse,
            generateChallengeResponse,
        )

        /**
         * Unlike the FR factory, all three arguments must be passed explicitly, even though each
         * may be null.
         */
        fun signingPinAction(
            paymentInitiationResponse: PaymentInitiationResponse?,
            initiateSigningResponse: InitiateSigningResponse?,
            generateChallengeResponse: GenerateChallengeResponse?,
        ): NavRequest = ToSigningPinAction(
            paymentInitiationResponse,
            initiateSigningResponse,
            generateChallengeResponse,
        )
    }
}
