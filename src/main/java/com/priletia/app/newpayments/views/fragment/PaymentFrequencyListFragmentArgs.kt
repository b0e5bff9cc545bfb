/*
 * Reads the payment frequency list screen's arguments from a Bundle: an edit flag and an optional
 * previous frequency item. Either one falls back to false or null when its key is absent.
 */
package com.priletia.app.newpayments.views.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.priletia.shared.payments.model.PaymentFrequencyItem
import java.io.Serializable

public data class PaymentFrequencyListFragmentArgs(
  val isEdit: Boolean = false,
  val previousFrequency: PaymentFrequencyItem? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName(name = "fromBundle")
    public fun fromBundle(bundle: Bundle): PaymentFrequencyListFragmentArgs {
      // This is set before reading so that a stored PaymentFrequencyItem can be unparcelled with
      // the app's classes.
      bundle.classLoader = PaymentFrequencyListFragmentArgs::class.java.classLoader
      var __isEdit : Boolean
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      }
      else {
        __isEdit = false
      }

      var __previousFrequency : PaymentFrequencyItem?
      if (bundle.containsKey("previousFrequency")) {
        // The check depends only on the PaymentFrequencyItem class, so the exception is thrown
        // either on every call that finds the key or on none.
        if (Parcelable::class.java.isAssignableFrom(PaymentFrequencyItem::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentFrequencyItem::class.java)) {
          // A key stored with a null value yields null, and a value of any other type fails this
          // cast with ClassCastException.
          __previousFrequency = bundle.get("previousFrequency") as PaymentFrequencyItem?
        }
        else {
          throw UnsupportedOperationException(PaymentFrequencyItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      else {
        __previousFrequency = null
      }
      return PaymentFrequencyListFragmentArgs(__isEdit, __previousFrequency)
    }
  }
}
