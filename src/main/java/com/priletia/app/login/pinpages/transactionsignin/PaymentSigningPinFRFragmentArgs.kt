/*
 * Rebuilds the arguments of the payment-signing PIN screen from a navigation Bundle. fromBundle
 * reads each key only when it is present and falls back to false or null otherwise, so a missing
 * key never throws. For the three response objects it first checks that the declared type
 * implements Parcelable or Serializable. It then casts the stored value to that type.
 */
package com.priletia.app.login.pinpages.transactionsignin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import java.io.Serializable

data class PaymentSigningPinFRFragmentArgs(
        val isEditPayment: Boolean = false,
        val paymentInitiationResponse: PaymentInitiationResponse? = null,
        val initiateSigningResponse: InitiateSigningResponse? = null,
        val generateChallengeResponse: GenerateChallengeResponse? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSigningPinFRFragmentArgs {
            // The loader is set before any read so that parceled objects of this app's classes can
            // be unmarshalled; otherwise reading them could fail to find the class.
            bundle.classLoader = PaymentSigningPinFRFragmentArgs::class.java.classLoader
            return with(bundle) {
                // The values are passed by position, so they must stay in constructor order: edit
                // flag, payment initiation, initiate signing, generate challenge.
                PaymentSigningPinFRFragmentArgs(
                        if (containsKey("isEditPayment")) getBoolean("isEditPayment") else false,
                        if (containsKey("paymentInitiationResponse")) {
                            // This check runs only when the key exists, and it throws
                            // UnsupportedOperationException if the type is neither Parcelable nor
                            // Serializable. The nullable cast accepts a stored null, but it throws
                            // ClassCastException if the key holds an object of another type.
                            if (!Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java) && !Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
                                throw UnsupportedOperationException("${PaymentInitiationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            }
                            get("paymentInitiationResponse") as PaymentInitiationResponse?
                        } else {
                            null
                        },
                        if (containsKey("initiateSigningResponse")) {
                            if (!Parcelable::class.java.isAssignableFrom(InitiateSigningResponse::class.java) && !Serializable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
                                throw UnsupportedOperationException("${InitiateSigningResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            }
                            get("initiateSigningResponse") as InitiateSigningResponse?
                        } else {
                            null
                        },
                        if (containsKey("generateChallengeResponse")) {
                            if (!Parcelable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java) && !Serializable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
                                throw UnsupportedOperationException("${GenerateChallengeResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            }
                            get("generateChallengeResponse") as GenerateChallengeResponse?
                        } else {
                            null
                        }
                )
            }
        }
    }
}
