/*
 * Rebuilds the payment summary screen's arguments from the Bundle a navigation action wrote, and
 * gives them value equality. fromBundle first normalises the bundle so both summary actions can
 * feed the same five fields. A NewSignObjectResponse under "signObjectsResponse" is replaced in
 * place by its SignObjectsResponse form, and a missing initiation response is built from it. It
 * then reads each key in turn, using null or false for absent keys, and calls the constructor.
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.shared.payments.model.Content
import com.priletia.shared.payments.model.DebtorAccount
import com.priletia.shared.payments.model.NewSignObjectResponse
import com.priletia.shared.payments.model.PaymentInitiationResponse
import com.priletia.shared.payments.model.SignObjectsResponse
import java.io.Serializable

/**
 * Holds the five summary arguments; every one is optional and defaults to null or false, matching
 * what fromBundle yields for absent keys.
 */
class PaymentSummaryFragmentArgs(
    val selectedDebtorAccount: DebtorAccount? = null,
    val selectedCreditorAccount: DebtorAccount? = null,
    val paymentInitiationResponse: PaymentInitiationResponse? = null,
    val signObjectsResponse: SignObjectsResponse? = null,
    val addToAddressBookChecked: Boolean = false
) : NavArgs {
    /**
     * Compares all five fields using each model's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentSummaryFragmentArgs) return false
        if (this.selectedDebtorAccount != other.selectedDebtorAccount) return false
        if (this.selectedCreditorAccount != other.selectedCreditorAccount) return false
        if (this.paymentInitiationResponse != other.paymentInitiationResponse) return false
        if (this.signObjectsResponse != other.signObjectsResponse) return false
        if (this.addToAddressBookChecked != other.addToAddressBookChecked) return false
        return true
    }

    /**
     * Null fields add 0; for example, all three responses and both accounts null with
     * addToAddressBookChecked true hashes to 1231.
     */
    override fun hashCode(): Int {
        var result = selectedDebtorAccount.hashCode()
        result = 31 * result + selectedCreditorAccount.hashCode()
        result = 31 * result + paymentInitiationResponse.hashCode()
        result = 31 * result + signObjectsResponse.hashCode()
        result = 31 * result + addToAddressBookChecked.hashCode()
        return result
    }

    override fun toString(): String =
            "PaymentSummeryFragmentArgs(selectedDebtorAccount=$selectedDebtorAccount, selectedCreditorAccount=$selectedCreditorAccount, paymentInitiationResponse=$paymentInitiationResponse, signObjectsResponse=$signObjectsResponse, addToAddressBookChecked=$addToAddressBookChecked)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSummaryFragmentArgs {
            // Set before any get so the app's model classes can be found when the bundle unparcels
            // its values.
            bundle.classLoader = PaymentSummaryFragmentArgs::class.java.classLoader
            // The Compose summary's action stores the new API's sign object under "signObjectsResponse" and no
            // initiation answer: the sign object is turned into the SignObjectsResponse that the cast below
            // expects, and the debtor account into the content whose debit account the summary's "From" shows.
            (bundle.get("signObjectsResponse") as? NewSignObjectResponse)?.let {
                // Writes back into the caller's bundle, so a second fromBundle on the same bundle
                // finds a SignObjectsResponse, the as? cast yields null, and the conversion is not
                // repeated.
                bundle.putParcelable("signObjectsResponse", it.toSignObjectsResponse())
                // get returns null both for a missing key and for a stored null, so a non-null
                // initiation response already in the bundle is kept and any other case is
                // replaced.
                if (bundle.get("paymentInitiationResponse") == null) bundle.putParcelable("paymentInitiationResponse", PaymentInitiationResponse(
                    signObjectId = it.signObjectId, content = arrayListOf(Content(it.signObjectId, bundle.get("selectedDebtorAccount") as DebtorAccount?))))
            }
            // Each field follows one pattern. An absent key gives null. A present key is cast to
            // the declared type, which throws ClassCastException if another type was stored, or
            // UnsupportedOperationException if the type is neither Parcelable nor Serializable.
            val __selectedDebtorAccount : DebtorAccount?
            if (bundle.containsKey("selectedDebtorAccount")) {
                if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                    __selectedDebtorAccount = bundle.get("selectedDebtorAccount") as DebtorAccount?
                } else {
                    throw UnsupportedOperationException(DebtorAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedDebtorAccount = null
            }
            val __selectedCreditorAccount : DebtorAccount?
            if (bundle.containsKey("selectedCreditorAccount")) {
                if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
                    __selectedCreditorAccount =
                        bundle.get("selectedCreditorAccount") as DebtorAccount?
                } else {
                    throw UnsupportedOperationException(DebtorAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedCreditorAccount = null
            }
            val __paymentInitiationResponse : PaymentInitiationResponse?
            if (bundle.containsKey("paymentInitiationResponse")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentInitiationResponse::class.java)) {
                    __paymentInitiationResponse =
                        bundle.get("paymentInitiationResponse") as PaymentInitiationResponse?
                } else {
                    throw UnsupportedOperationException(PaymentInitiationResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentInitiationResponse = null
            }
            val __signObjectsResponse : SignObjectsResponse?
            if (bundle.containsKey("signObjectsResponse")) {
                if (Parcelable::class.java.isAssignableFrom(SignObjectsResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(SignObjectsResponse::class.java)) {
                    __signObjectsResponse =
                        bundle.get("signObjectsResponse") as SignObjectsResponse?
                } else {
                    throw UnsupportedOperationException(SignObjectsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __signObjectsResponse = null
            }
            // getBoolean is called only when the key exists; a missing key gives false, the same
            // as the constructor default.
            val __addToAddressBookChecked : Boolean = if (bundle.containsKey("addToAddressBookChecked")) {
                bundle.getBoolean("addToAddressBookChecked")
            } else {
                false
            }
            return PaymentSummaryFragmentArgs(__selectedDebtorAccount, __selectedCreditorAccount,
                __paymentInitiationResponse, __signObjectsResponse, __addToAddressBookChecked)
        }
    }
}
