/*
 * Builds the navigation actions that carry payment-signing data from one screen to either of two
 * signing screens. The companion's two factory functions only pass their arguments into the
 * matching action class. Each action class has a fixed destination id and packs its fields into a
 * new Bundle each time arguments is read. It picks putParcelable or putSerializable from the
 * declared model type. The receiving screen reads values back by the same string keys, so keys and
 * field names must stay in step.
 */
package app.accounts.scheduledpayments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.priletia.app.R
import com.priletia.app.newpayments.model.InitiateSigningResponse
import com.priletia.shared.payments.model.GenerateChallengeResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated; callers use only the companion
 * functions.
 */
class ScheduledPaymentDirections private constructor() {
  public companion object {
    /**
     * Every parameter has a default, so a call with no arguments gives an action with
     * isEditPayment false and three null responses. The return type is NavDirections, so callers
     * see only actionId and arguments.
     */
    public fun toPaymentSigningFR(
      isEditPayment: Boolean = false,
      paymentInitiationResponse: PaymentInitiationResponse? = null,
      initiateSigningResponse: InitiateSigningResponse? = null,
      generateChallengeResponse: GenerateChallengeResponse? = null
    ): NavDirections = ActionVellaNoFragmentToPaymentSigningFRFragment(
        isEditPayment = isEditPayment,
        paymentInitiationResponse = paymentInitiationResponse,
        initiateSigningResponse = initiateSigningResponse,
        generateChallengeResponse = generateChallengeResponse
    )
    /**
     * Works like toPaymentSigningFR but takes no edit flag, because the PIN action class has no
     * such field.
     */
    public fun toPaymentSigningPin(
      paymentInitiationResponse: PaymentInitiationResponse? = null,
      initiateSigningResponse: InitiateSigningResponse? = null,
      generateChallengeResponse: GenerateChallengeResponse? = null
    ): NavDirections = ActionVellaNoFragmentToPaymentSigningPinFragment(
        paymentInitiationResponse = paymentInitiationResponse,
        initiateSigningResponse = initiateSigningResponse,
        generateChallengeResponse = generateChallengeResponse
    )
  }

  /**
   * Immutable holder of the FR signing arguments; two instances with equal fields are equal and
   * hash alike.
   */
  public class ActionVellaNoFragmentToPaymentSigningFRFragment(
    public val isEditPayment: Boolean = false,
    public val paymentInitiationResponse: PaymentInitiationResponse? = null,
    public val initiateSigningResponse: InitiateSigningResponse? = null,
    public val generateChallengeResponse: GenerateChallengeResponse? = null
  ) : NavDirections {
    /**
     * Fixed for the class and independent of the fields; it names the action in the navigation
     * graph resources.
     */
    public override val actionId: Int = R.id.action_vellaNoFragment_to_paymentSigningFRFragment

    /**
     * Built anew on every read, so two reads give two separate Bundles with the same contents, and
     * a change to one never shows in the other.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the receiver finds the key even when it holds the default
        // false.
        result.putBoolean("isEditPayment", this.isEditPayment)
        // The test is on the declared class, not on the value, so the branch taken is fixed per
        // type. A null field still writes its key with a null value. If the type implements
        // neither interface, the key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putParcelable("paymentInitiationResponse",
              this.paymentInitiationResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putSerializable("paymentInitiationResponse",
              this.paymentInitiationResponse as Serializable?)
        }
        // The Parcelable check comes first, so a type that implements both interfaces is stored as
        // Parcelable.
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
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The is test already rejects null, so the explicit null check adds no extra case.
      if (other == null || other !is ActionVellaNoFragmentToPaymentSigningFRFragment)
          return false
      if (isEditPayment != other.isEditPayment) return false
      if (paymentInitiationResponse != other.paymentInitiationResponse) return false
      if (initiateSigningResponse != other.initiateSigningResponse) return false
      if (generateChallengeResponse != other.generateChallengeResponse) return false
      return true
    }

    /**
     * Starts at 0 and folds in each field with multiplier 31, and a null field hashes as 0.
     * Example: isEditPayment true (1231) with three null responses gives 1231, then 38161, then
     * 1182991, then 36672721.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + isEditPayment.hashCode()
      result = 31 * result + paymentInitiationResponse.hashCode()
      result = 31 * result + initiateSigningResponse.hashCode()
      result = 31 * result + generateChallengeResponse.hashCode()
      return result
    }

    /**
     * Prints each field through its own toString, so the output includes whatever the response
     * objects print.
     */
    public override fun toString(): String {
      return "ActionVellaNoFragmentToPaymentSigningFRFragment(" +
              "isEditPayment=$isEditPayment, " +
              "paymentInitiationResponse=$paymentInitiationResponse, " +
              "initiateSigningResponse=$initiateSigningResponse, " +
              "generateChallengeResponse=$generateChallengeResponse" +
              ")"
    }
  }

  /**
   * Same shape as the FR action without isEditPayment, so its Bundle never holds an isEditPayment
   * key.
   */
  public class ActionVellaNoFragmentToPaymentSigningPinFragment(
    public val paymentInitiationResponse: PaymentInitiationResponse? = null,
    public val initiateSigningResponse: InitiateSigningResponse? = null,
    public val generateChallengeResponse: GenerateChallengeResponse? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_vellaNoFragment_to_paymentSigningPinFragment

    /**
     * Uses the same per-type Parcelable-then-Serializable rule and the same keys as the FR action,
     * so a receiver can read the three responses the same way from either action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putParcelable("paymentInitiationResponse",
              this.paymentInitiationResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
          result.putSerializable("paymentInitiationResponse",
              this.paymentInitiationResponse as Serializable?)
        }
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
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionVellaNoFragmentToPaymentSigningPinFragment)
          return false
      if (paymentInitiationResponse != other.paymentInitiationResponse) return false
      if (initiateSigningResponse != other.initiateSigningResponse) return false
      if (generateChallengeResponse != other.generateChallengeResponse) return false
      return true
    }

    /**
     * With all three fields null the result stays 0, the same hash as an instance built with only
     * defaults.
     */
    public override fun hashCode(): Int {
      var result = 0
      result = 31 * result + paymentInitiationResponse.hashCode()
      result = 31 * result + initiateSigningResponse.hashCode()
      result = 31 * result + generateChallengeResponse.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionVellaNoFragmentToPaymentSigningPinFragment(" +
              "paymentInitiationResponse=$paymentInitiationResponse, " +
              "initiateSigningResponse=$initiateSigningResponse, " +
              "generateChallengeResponse=$generateChallengeResponse" +
              ")"
    }
  }
}
