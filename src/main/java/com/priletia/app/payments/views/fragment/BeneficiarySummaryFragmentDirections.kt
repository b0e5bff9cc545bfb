/*
 * Builds the navigation action from the beneficiary summary screen to the PIN screen, carrying an
 * edit flag and three optional payment responses. Callers use create, which wraps the values in a
 * private data class. The navigation component then reads that class's action id and argument
 * Bundle.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.R
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import java.io.Serializable

class BeneficiarySummaryFragmentDirections {
    companion object Actions {
        /**
         * Every parameter has a default, so create() with no arguments gives isEditPayment false
         * and all three responses null.
         */
        fun create(
            isEditPayment: Boolean = false,
            paymentInitiationResponse: PaymentInitiationResponse? = null,
            initiateSigningResponse: InitiateSigningResponse? = null,
            generateChallengeResponse: GenerateChallengeResponse? = null
        ): NavDirections = ActionBeneficiarySummaryFragmentToPinFiveFRFragment(isEditPayment,
            paymentInitiationResponse,initiateSigningResponse, generateChallengeResponse)

    }
        private data class ActionBeneficiarySummaryFragmentToPinFiveFRFragment(
            val isEditPayment: Boolean = false,
            val paymentInitiationResponse: PaymentInitiationResponse? = null,
            val initiateSigningResponse: InitiateSigningResponse? = null,
            val generateChallengeResponse: GenerateChallengeResponse? = null
        ) : NavDirections {
            override val actionId: Int = R.id.action_beneficiarySummaryFragment_to_pinFiveFRFragment


            /**
             * This is computed on each access, so every read returns a new Bundle built from the
             * current values, and changes to a returned Bundle are not kept.
             */
            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    result.putBoolean("isEditPayment", this.isEditPayment)
                    // The check looks at the declared class, not the value, so a null response
                    // still takes this branch and is stored as a null entry under its key.
                    // Parcelable is tried first, so a type implementing both interfaces goes in as
                    // Parcelable, and a type implementing neither leaves the key out entirely.
                    if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
                        result.putParcelable("paymentInitiationResponse",
                            this.paymentInitiationResponse as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
                        result.putSerializable("paymentInitiationResponse",
                            this.paymentInitiationResponse as Serializable?)
                    }
                    // This is the same Parcelable-then-Serializable choice, applied to the signing
                    // response.
                    if (Parcelable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
                        result.putParcelable("initiateSigningResponse",
                            this.initiateSigningResponse as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
                        result.putSerializable("initiateSigningResponse",
                            this.initiateSigningResponse as Serializable?)
                    }
                    // This is the same choice again, applied to the challenge response.
                    if (Parcelable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
                        result.putParcelable("generateChallengeResponse",
                            this.generateChallengeResponse as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
                        result.putSerializable("generateChallengeResponse",
                            this.generateChallengeResponse as Serializable?)
                    }
                    return result
                }
        }

}
