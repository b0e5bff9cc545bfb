/*
 * Builds NavDirections that carry the payment initiation, signing and challenge responses from the
 * payment initiation screen to either a signing screen or a PIN screen. Two companion factories
 * fill a data class whose actionId picks the destination. Its arguments getter packs the three
 * responses into a Bundle under fixed keys. Each response is written as Parcelable or
 * Serializable, depending on which interface its class implements. Only the signing route also
 * carries an isEditPayment flag.
 */
package com.priletia.app.payments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.AppResources
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class PaymentSigningDirections private constructor() {
  public companion object {
    /**
     * Every parameter has a default, so a call with no arguments yields isEditPayment false and
     * three null responses.
     */
    public fun toPaymentSigningFR(
      isEditPayment: Boolean = false,
      paymentInitiationResponse: PaymentInitiationResponse? = null,
      initiateSigningResponse: InitiateSigningResponse? = null,
      generateChallengeResponse: GenerateChallengeResponse? = null,
    ):
        NavDirections = ActionPaymentInitiationToPaymentSigningFRFragment(isEditPayment,
        paymentInitiationResponse, initiateSigningResponse, generateChallengeResponse)

    /**
     * Takes no edit flag, so the PIN route's Bundle never contains isEditPayment.
     */
    public fun toPin(
      paymentInitiationResponse: PaymentInitiationResponse? = null,
      initiateSigningResponse: InitiateSigningResponse? = null,
      generateChallengeResponse: GenerateChallengeResponse? = null,
    ):
        NavDirections = ActionPaymentInitiationToPinFragment(paymentInitiationResponse,
        initiateSigningResponse, generateChallengeResponse)
  }

  /**
   * Holds the values read by the arguments getter, and equality compares all four of them.
   */
  public data class ActionPaymentInitiationToPaymentSigningFRFragment(
    public val isEditPayment: Boolean = false,
    public val paymentInitiationResponse: PaymentInitiationResponse? = null,
    public val initiateSigningResponse: InitiateSigningResponse? = null,
    public val generateChallengeResponse: GenerateChallengeResponse? = null,
  ) : NavDirections {
    public override val actionId: Int =
        AppResources.id.action_paymentInitiation_to_PaymentSigningFRFragment

    /**
     * Each read builds a new Bundle from the current property values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written on every read, even when it is false.
        result.putBoolean("isEditPayment", this.isEditPayment)
        // Each response is stored as Parcelable or Serializable, whichever its type supports
        if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          // A null response passes the nullable cast and is stored as a null value under its key.
          result.putParcelable("paymentInitiationResponse", this.paymentInitiationResponse as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putSerializable("paymentInitiationResponse", this.paymentInitiationResponse as
              Serializable?)
        }
        // The same test is made separately for each response type, so the three keys can be stored
        // in different ways.
        if (Parcelable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
          result.putParcelable("initiateSigningResponse", this.initiateSigningResponse as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
          result.putSerializable("initiateSigningResponse", this.initiateSigningResponse as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
          result.putParcelable("generateChallengeResponse", this.generateChallengeResponse as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
          result.putSerializable("generateChallengeResponse", this.generateChallengeResponse as
              Serializable?)
        }
        // The caller receives a Bundle holding the edit flag and whichever response keys the type
        // checks allowed.
        return result
      }
  }

  /**
   * Carries the same three responses as the signing route, under the same keys, so a destination
   * can read them the same way.
   */
  public data class ActionPaymentInitiationToPinFragment(
    public val paymentInitiationResponse: PaymentInitiationResponse? = null,
    public val initiateSigningResponse: InitiateSigningResponse? = null,
    public val generateChallengeResponse: GenerateChallengeResponse? = null,
  ) : NavDirections {
    /**
     * The action id alone decides that the PIN screen is the destination.
     */
    public override val actionId: Int = AppResources.id.action_paymentInitiation_to_PinFragment

    /**
     * Builds a new Bundle on each read, with the same per-type choice of storage as the signing
     * route.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each response is stored as Parcelable or Serializable, whichever its type supports
        if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putParcelable("paymentInitiationResponse", this.paymentInitiationResponse as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putSerializable("paymentInitiationResponse", this.paymentInitiationResponse as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
          result.putParcelable("initiateSigningResponse", this.initiateSigningResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InitiateSigningResponse::class.java)) {
          result.putSerializable("initiateSigningResponse", this.initiateSigningResponse as
              Serializable?)
        }
        // As with the other responses, a null value is stored as null rather than leaving the key
        // out.
        if (Parcelable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
          result.putParcelable("generateChallengeResponse", this.generateChallengeResponse as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GenerateChallengeResponse::class.java)) {
          result.putSerializable("generateChallengeResponse", this.generateChallengeResponse as
              Serializable?)
        }
        // The Bundle holds only response keys, never an edit flag.
        return result
      }
  }
}
