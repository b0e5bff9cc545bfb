/*
 * Turns a navigation argument Bundle into four options for the creditor account list screen.
 * fromBundle sets the class loader, then reads each key on its own and uses the constructor
 * default (false or null) for any absent key, so an empty Bundle equals
 * CreditorAccountListFragmentArgs().
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.shared.payments.model.DebtorAccount
import java.io.Serializable

data class CreditorAccountListFragmentArgs(
  val isEditPayment: Boolean = false,
  val selectedCreditorAccount: DebtorAccount? = null,
  val selectedDebtorAccount: DebtorAccount? = null,
  val isExternalCreditorAccount: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName(name = "fromBundle")
    public fun fromBundle(bundle: Bundle): CreditorAccountListFragmentArgs {
      // Must run before any get call so the bundle can find app classes such as DebtorAccount when
      // it unparcels stored values.
      bundle.classLoader = CreditorAccountListFragmentArgs::class.java.classLoader
      var __isEditPayment : Boolean
      // Checking for the key keeps a missing flag at false, the same as the constructor default.
      if (bundle.containsKey("isEditPayment")) {
        __isEditPayment = bundle.getBoolean("isEditPayment")
      }
      else {
        __isEditPayment = false
      }

      var __selectedCreditorAccount : DebtorAccount?
      if (bundle.containsKey("selectedCreditorAccount")) {
        // The test looks at the class, not the stored value, so it gives the same answer on every
        // call and throws only if DebtorAccount is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
          // A key stored with a null value yields null, and a value of any other type fails this
          // cast with ClassCastException.
          __selectedCreditorAccount = bundle.get("selectedCreditorAccount") as DebtorAccount?
        }
        else {
          throw UnsupportedOperationException(DebtorAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        __selectedCreditorAccount = null
      }
      var __selectedDebtorAccount : DebtorAccount?
      if (bundle.containsKey("selectedDebtorAccount")) {
        if (Parcelable::class.java.isAssignableFrom(DebtorAccount::class.java) ||
            Serializable::class.java.isAssignableFrom(DebtorAccount::class.java)) {
          __selectedDebtorAccount = bundle.get("selectedDebtorAccount") as DebtorAccount?
        }
        else {
          throw UnsupportedOperationException(DebtorAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        __selectedDebtorAccount = null
      }
      var __isExternalCreditorAccount : Boolean
      if (bundle.containsKey("isExternalCreditorAccount")) {
        __isExternalCreditorAccount = bundle.getBoolean("isExternalCreditorAccount")
      }
      else {
        __isExternalCreditorAccount = false
      }
      // The arguments are positional, so they must follow the constructor order.
      return CreditorAccountListFragmentArgs(__isEditPayment,
          __selectedCreditorAccount, __selectedDebtorAccount, __isExternalCreditorAccount)
    }
  }
}
